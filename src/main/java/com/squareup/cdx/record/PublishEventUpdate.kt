/*
 * Forwards one record interaction event to the parent as an InteractionEvent output and leaves the
 * workflow state untouched.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.workflow1.WorkflowAction

internal class PublishEventUpdate(
  private val event: RecordInteractionEvent
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    action.setOutput(CardreaderRecordOutput.InteractionEvent(event))
  }
}
