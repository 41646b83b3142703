/*
 * Moves initialization to WaitingForReaderReady using the comms version message captured at
 * construction, without checking the current state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.LcrInitState.WaitingForReaderReady
import com.squareup.workflow1.WorkflowAction

private class ReaderOutputStateUpdate(
  private val lcrMessage: ReaderMessage.ReaderOutput?
) : (WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  override fun invoke(postAction: WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater) {
    // Although the message is typed as nullable, it must be a non-null OnCommsVersionAcquired:
    // null throws NullPointerException and any other type throws ClassCastException.
    postAction.state = WaitingForReaderReady(
      lcrMessage!! as CardReaderFeatureOutput.OnCommsVersionAcquired
    )
  }
}
