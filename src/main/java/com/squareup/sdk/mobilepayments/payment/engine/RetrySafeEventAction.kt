package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Action that sets the state back to the previous state.
 *
 * The previous state stored in the RetryableNetworkError state is restored
 */
internal class RetrySafeEventAction(
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment.RetryableNetworkError::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        // This restores the state captured when the error was shown, so the retry resumes the
        // failed step instead of returning to method selection.
        setState(currentState.previousState)
        return
      }

    // Reached only when isSafe() is false; the state is left unchanged.
    receiver.logUnsafeEvent(name, updater.state)
  }
}
