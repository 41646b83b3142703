/*
 * Replaces the Cancelling state with a copy that points at the reader given to the constructor,
 * keeping supportsImmediateCancel and didUseSecureStorage from the current state.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal class CancellingUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Cancelling) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Cancelling
  ) {
    // No output is set; the reader is the only field that can differ.
    updater.state = CardreaderRecordState.Cancelling(
      reader = reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      didUseSecureStorage = currentState.didUseSecureStorage
    )
  }
}
