/*
 * Turns a reader's record-request result into an interaction event, records it in a crash
 * breadcrumb and in the workflow's interaction log, and emits it as an InteractionEvent output
 * without changing state.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.WorkflowAction

internal class ReaderResultUpdate(
  private val workflow: RealCardreaderRecordWorkflow,
  private val readerOutput: RecordPaymentFeatureOutput.OnRecordRequestComplete
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Started) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started
  ) {
    val output = readerOutput
    val event = workflow.toRecordInteractionEvent(output)
    // The breadcrumb lists the workflow class, the reader identifier (printed as null when the
    // state has no reader), the secure-storage flag and the event.
    Breadcrumb.drop(
      "${workflow::class.simpleName} Record interaction result reader: ${updater.state.reader?.identifier} secure storage: ${currentState.canUseSecureStorage} event: $event"
    )
    workflow.logRecordInteraction(event, currentState.canUseSecureStorage, updater.state.reader)
    updater.setOutput(
      CardreaderRecordOutput.InteractionEvent(
        event
      )
    )
  }
}
