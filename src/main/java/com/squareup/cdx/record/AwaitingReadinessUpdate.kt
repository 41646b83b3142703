/*
 * Restarts the capability query from the awaiting-readiness state, keeping the reader and
 * immediate-cancel support and adding one to the retry count.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal class AwaitingReadinessUpdate(
  private val renderState: CardreaderRecordState
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingReaderReadiness) -> Unit {

  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    it: CardreaderRecordState.AwaitingReaderReadiness
  ) {
    // The values come from renderState, not the passed state, so renderState must be
    // AwaitingReaderReadiness or the cast throws. For example, a count of 2 becomes 3.
    updater.state = CardreaderRecordState.QueryingCapabilities(
      renderState.reader,
      renderState.supportsImmediateCancel,
      (renderState as CardreaderRecordState.AwaitingReaderReadiness).capabilityRetryCount + 1
    )
  }
}
