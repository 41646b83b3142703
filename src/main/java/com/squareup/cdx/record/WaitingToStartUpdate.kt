/*
 * Replaces an EvaluatingFeatures state with WaitingToStart, keeping the current state's reader and
 * its supportsImmediateCancel flag.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal object WaitingToStartUpdate :
    (
    WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    CardreaderRecordState.EvaluatingFeatures
    ) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.EvaluatingFeatures
  ) {
    // The reader is read from safeAction.state before the assignment takes effect, so it is the
    // outgoing state's reader; the third argument is always false.
    safeAction.state =
        CardreaderRecordState.WaitingToStart(
            safeAction.state.reader,
            currentState.supportsImmediateCancel,
            false
        )
  }
}
