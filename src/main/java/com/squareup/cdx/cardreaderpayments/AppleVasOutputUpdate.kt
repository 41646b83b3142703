package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class AppleVasOutputUpdate(
    private val appleVasOutput: CardreaderAppleVasOutput,
    private val workflow: CardreaderAppleVasWorkflow,
    private val interactionWorkflow: InteractionWorkflow,
) : (WorkflowAction<*, InteractionState, *>.Updater, InteractionState.Busy.InAppleVas) -> Unit {
  /*
   * Handles an output of an Apple VAS child:
   *
   *   - CancelRequested: the state is marked as cancelling without pending requests.
   *   - InteractionEvent: the payment is cancelled on the other readers, the event is published
   *     and the workflow moves on to the pending interaction or to Idle.
   */
  override fun invoke(
      action: WorkflowAction<*, InteractionState, *>.Updater,
      currentState: InteractionState.Busy.InAppleVas
  ) = action.run {
    logcat(LogPriority.INFO) { "child output: $appleVasOutput" }
    // Outputs other than these two are only logged and change nothing.
    if (appleVasOutput == CardreaderAppleVasOutput.CancelRequested) {
      action.state = currentState.copy(
          cancellingInteractionState = CancellingInteractionState.CancellingWithoutPendingRequests
      )
    } else if (appleVasOutput is CardreaderAppleVasOutput.InteractionEvent) {
      // Cancel the payment on every other reader.
      (currentState.readerWorkflows - workflow).forEach { reader ->
        interactionWorkflow.cardreaders.state().findReader(reader.identifier)
            ?.sendMessage(PaymentFeatureMessage.CancelPayment)
      }
      // Other readers get CancelPayment first, then the result is published, and only after that
      // does the pending interaction or Idle start. The reader whose workflow emitted this output
      // is never sent CancelPayment here.
      currentState.interaction.publishResult(appleVasOutput.event)
      with(interactionWorkflow) { (action as WorkflowAction<Unit, InteractionState, Unit>.Updater).startPendingInteractionOrIdle() }
    }
  }
}
