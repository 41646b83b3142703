/*
 * Handles one output from a reader's record child workflow during InRecord, after logging it. A
 * cancel request keeps all readers and only switches the state to cancelling without pending
 * requests. The first interaction event ends the record for every reader.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class InteractionWorkflowRecordOutputHandler(
  private val recordOutput: CardreaderRecordOutput,
  private val workflow: CardreaderRecordWorkflow,
  private val interactionWorkflow: InteractionWorkflow
) : (
  WorkflowAction<*, InteractionState, *>.Updater,
  InteractionState.Busy.InRecord
) -> Unit {
  override fun invoke(
    workflowUpdater: WorkflowAction<*, InteractionState, *>.Updater,
    interactionState: InteractionState.Busy.InRecord
  ) {
    workflowUpdater.logcat(LogPriority.INFO) { "child output: $recordOutput" }
    when (recordOutput) {
      CardreaderRecordOutput.CancelRequested -> {
        // Keep all the readers, just transition to the CancellingWithoutPendingRequests state.
        workflowUpdater.state = interactionState.copy(
          cancellingInteractionState = CancellingInteractionState.CancellingWithoutPendingRequests
        )
      }
      is CardreaderRecordOutput.InteractionEvent -> {
        // Every reader except the sender is sent CancelPayment; with readers [A, B] and an event
        // from A, only B is cancelled.
        val updatedReaderWorkflows = interactionState.readerWorkflows - workflow
        updatedReaderWorkflows.forEach { workflow ->
          state(interactionWorkflow.cardreaders).findReader(workflow.identifier)
              ?.sendMessage(PaymentFeatureMessage.CancelPayment)
        }

        // The event is published before the interaction workflow moves on to a pending interaction
        // or idle.
        interactionState.interaction.publishEvent(recordOutput.event)
        with(interactionWorkflow) { (workflowUpdater as WorkflowAction<Unit, InteractionState, Unit>.Updater).startPendingInteractionOrIdle() }
      }
    }
  }
}
