/*
 * Handles one output from a reader's EMV payment child workflow while the interaction is in
 * InEmvPayment. A cancel request keeps every reader and only marks the state as cancelling. An
 * interaction event is traced and may fix the active reader. It then narrows or shrinks the reader
 * workflow list and is published. Finally it either ends the trace and starts a pending
 * interaction or idle, or cancels dropped readers and stores the reduced list.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class InteractionWorkflowEmvPaymentOutputHandler(
  private val emvPaymentOutput: EmvCardreaderPaymentOutput,
  private val interactionWorkflow: InteractionWorkflow,
  private val workflow: CardreaderEmvPaymentWorkflow
) : (
  WorkflowAction<*, InteractionState, *>.Updater,
  InteractionState.Busy.InEmvPayment
) -> Unit {
  override fun invoke(
    workflowUpdater: WorkflowAction<*, InteractionState, *>.Updater,
    interactionState: InteractionState.Busy.InEmvPayment
  ) {
    workflowUpdater.logcat(LogPriority.INFO) { "child output: $emvPaymentOutput" }
    when (emvPaymentOutput) {
      EmvCardreaderPaymentOutput.CancelRequested -> {
        // Keep all the readers, just transition to the CancellingWithoutPendingRequests state.
        workflowUpdater.state = interactionState.copy(
          cancellingInteractionState = CancellingInteractionState.CancellingWithoutPendingRequests
        )
      }
      is EmvCardreaderPaymentOutput.InteractionEvent -> {
        val event = emvPaymentOutput.event
        interactionWorkflow.emvPaymentTracer.onEmvPaymentEvent(event)
        // True for a card that became present, an EMV auth request or a PIN request; these tie the
        // interaction to this reader. Any other event, including a card becoming absent, gives
        // false.
        val noUderBussiness = when (event) {
          is PaymentInteractionEvent.CardPresenceChanged -> {
            event.present
          }
          is PaymentInteractionEvent.Request.EmvAuthRequest -> {
            true
          }
          is PaymentInteractionEvent.Request.PinRequest -> {
            true
          }
          else -> false
        }
        // With only one reader workflow left, every event also sets the active reader. The match
        // is by identifier; if none matches, the sole card reader is used, and with several
        // readers and no match the result is null.
        if (noUderBussiness || interactionState.readerWorkflows.size == 1) {
          interactionState.interaction.activeReader = (
            interactionWorkflow.cardreaders.currentCardreadersState.run {
              allCardreaders.find { it.identifier == workflow.identifier }
                ?: allCardreaders.singleOrNull()
            }
          )
        }

        val isPaymentCompletedEvent = when (event) {
          is InteractionEvent.FatalError -> true
          is PaymentInteractionEvent.Result -> true
          else -> false
        }

        // Example: readers [A, B, C] and B sends a PinRequest gives [B], so A and C are sent
        // CancelPayment below. A completion event removes only the sender, and other events keep
        // the list unchanged.
        val updatedReaderWorkflows = if (noUderBussiness) {
          listOf(workflow)
        } else if (isPaymentCompletedEvent) {
          interactionState.readerWorkflows - workflow
        } else {
          interactionState.readerWorkflows
        }
        val isLastWorkflow = interactionState.readerWorkflows.size == 1
        // if there are multiple workflows, only publish a completion event if this is the last one
        if (!isPaymentCompletedEvent || isLastWorkflow) {
          interactionState.interaction.publishEvent(event)
        }
        // An empty list means the last reader finished, so the payment ends here rather than
        // storing a Busy state with no readers.
        if (updatedReaderWorkflows.isEmpty()) {
          workflowUpdater.logcat(LogPriority.INFO) { "payment completed" }
          interactionWorkflow.emvPaymentTracer.endEmvPaymentTrace(event)
          with(interactionWorkflow) { (workflowUpdater as WorkflowAction<Unit, InteractionState, Unit>.Updater).startPendingInteractionOrIdle() }
        } else {
          val toCancel = interactionState.readerWorkflows - updatedReaderWorkflows
          toCancel.forEach { workflow ->
            state(interactionWorkflow.cardreaders).findReader(workflow.identifier)
                ?.sendMessage(PaymentFeatureMessage.CancelPayment)
          }
          workflowUpdater.state = interactionState.copy(readerWorkflows = updatedReaderWorkflows)
        }
      }
    }
  }
}
