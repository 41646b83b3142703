package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Runs [block] when the current state is safe for the action, otherwise logs the event as unsafe.
 */
internal class SafePaymentOutputAction(
  private val block: WorkflowActionFactory.SafeUpdater<Any?, PaymentEngineState, PaymentEngineState, PaymentEngineOutput>.() -> Unit,
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // Keyed on PaymentEngineState, so block sees currentState only as a PaymentEngineState and
    // must narrow its type itself.
    WorkflowActionFactory.SafeUpdater(PaymentEngineState::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        block()
        return
      }

    // Logged only when isSafe() is false; block does not run in that case.
    receiver.logUnsafeEvent(name, updater.state)
  }
}
