/*
 * Handles skipping PIN entry. Under a SafeUpdater guard for AwaitingPinEntry, it zeroizes any
 * digits already typed and hands the updater and current payload to PaymentEngineActionFactory,
 * which performs the state change. When the guard fails, only logUnsafeEvent runs.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Sets the InPayment state to AuthorizingWithServer if it currently is the AwaitingPinEntry state
 */
class PinSkippedSafeEventHandler<PropsT>(
  private val workflowActionFactory: WorkflowActionFactory<PropsT, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(InPayment.AwaitingPinEntry::class.java, eventHandler)
        .takeIf { it.isSafe() }
        ?.let { updater ->
          updater.currentState.pinDigits.zeroize()
          paymentEngineActionFactory.updateStateToAuthorizingWithServer(
              updater,
              updater.currentState.payload
          )
          // Ending the block with Unit keeps its result non-null whatever the factory call
          // returns, so the elvis branch runs only when the guard fails.
          Unit
        }
        ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
