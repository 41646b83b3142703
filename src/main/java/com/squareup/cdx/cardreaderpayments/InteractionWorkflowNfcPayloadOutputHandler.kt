/*
 * Handles one output from a reader's NFC payload child workflow during InReadNfcPayload. A cancel
 * request keeps every reader and only marks the state as cancelling without pending requests. A
 * result finishes the whole read: every other reader is told to cancel, the result is published to
 * the interaction, and the interaction workflow moves on to a pending interaction or idle.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadOutput
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.workflow1.WorkflowAction

internal class InteractionWorkflowNfcPayloadOutputHandler(
  private val readNfcPayloadOutput: CardreaderNfcPayloadOutput,
  private val workflow: CardreaderNfcPayloadWorkflow,
  private val interactionWorkflow: InteractionWorkflow
) : (
  WorkflowAction<*, InteractionState, *>.Updater,
  InteractionState.Busy.InReadNfcPayload
) -> Unit {
  override fun invoke(
    workflowUpdater: WorkflowAction<*, InteractionState, *>.Updater,
    interactionState: InteractionState.Busy.InReadNfcPayload
  ) {
    when (readNfcPayloadOutput) {
      CardreaderNfcPayloadOutput.CancelRequested -> {
        // Keep all the readers, just transition to the CancellingWithoutPendingRequests state.
        workflowUpdater.state = interactionState.copy(
          cancellingInteractionState = CancellingInteractionState.CancellingWithoutPendingRequests
        )
      }
      is CardreaderNfcPayloadOutput.InteractionResult -> {
        // We have our final output from this reader's workflow, cancel all other readers.
        val updatedReaderWorkflows = interactionState.readerWorkflows - workflow
        // These are every reader except the one that produced the result; a reader that findReader
        // cannot locate gets no message because of the safe call.
        val toCancel = updatedReaderWorkflows
        toCancel.forEach { workflow ->
          state(interactionWorkflow.cardreaders).findReader(workflow.identifier)
              ?.sendMessage(PaymentFeatureMessage.CancelPayment)
        }

        interactionState.interaction.publishResult(readNfcPayloadOutput.event)
        with(interactionWorkflow) { (workflowUpdater as WorkflowAction<Unit, InteractionState, Unit>.Updater).startPendingInteractionOrIdle() }
      }
    }
  }
}
