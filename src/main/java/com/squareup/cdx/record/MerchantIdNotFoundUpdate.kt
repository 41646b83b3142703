/*
 * Emits a MerchantIdNotFound record error as an interaction event output. It never assigns
 * safeAction.state, so the state stays as it was.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.workflow1.WorkflowAction

internal object MerchantIdNotFoundUpdate :
    (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  /**
   * It takes no current state, so no state check is needed before it runs.
   */
  override fun invoke(
    safeAction: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater
  ) {
    safeAction.setOutput(
        CardreaderRecordOutput.InteractionEvent(
            RecordInteractionEvent.RecordError.MerchantIdNotFound
        )
    )
  }
}
