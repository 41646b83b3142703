/*
 * While cancelling, this converts the reader's record-complete result into an interaction event,
 * logs it with the current state's secure-storage flag and reader, and emits it as output without
 * changing the state.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal class CancellingRecordUpdate(
  private val outer: RealCardreaderRecordWorkflow,
  private val readerOutput: RecordPaymentFeatureOutput.OnRecordRequestComplete?
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Cancelling) -> Unit {

  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Cancelling
  ) {
    // readerOutput is declared nullable but asserted non-null here, so building this update with
    // null makes invoke throw NullPointerException.
    val recordInteractionEvent = outer.toRecordInteractionEvent(readerOutput!!)

    outer.logRecordInteraction(
      recordInteractionEvent,
      currentState.didUseSecureStorage,
      currentState.reader
    )
    updater.setOutput(CardreaderRecordOutput.InteractionEvent(recordInteractionEvent))
  }
}
