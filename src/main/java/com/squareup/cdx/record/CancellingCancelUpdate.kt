/*
 * While cancelling, this logs a Canceled record error using the current state's secure-storage
 * flag and reader, then emits that event as the workflow output.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.workflow1.WorkflowAction

internal class CancellingCancelUpdate(
  private val outer: RealCardreaderRecordWorkflow
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Cancelling) -> Unit {

  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Cancelling
  ) {
    val recordInteractionEvent = RecordInteractionEvent.RecordError.Canceled

    outer.logRecordInteraction(
      recordInteractionEvent,
      currentState.didUseSecureStorage,
      currentState.reader
    )
    // Only the output is set and the state stays as it is. Logging happens first, so the event is
    // recorded before it is handed on as output.
    updater.setOutput(CardreaderRecordOutput.InteractionEvent(recordInteractionEvent))
  }
}
