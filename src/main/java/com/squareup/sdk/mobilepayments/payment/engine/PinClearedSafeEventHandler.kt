/*
 * Clears the entered PIN while the engine waits for PIN entry. A SafeUpdater for AwaitingPinEntry
 * guards the change, and a call that fails the guard only runs logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class PinClearedSafeEventHandler<PropsT>(
  private val workflowActionFactory: WorkflowActionFactory<PropsT, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(InPayment.AwaitingPinEntry::class.java, eventHandler)
        .takeIf { it.isSafe() }
        ?.let { updater ->
          updater.state =
            updater.currentState.run { pinDigits.zeroize(); InPayment.AwaitingPinEntry(payload, byteArrayOf(), cardDescription, canSkip, finalPinAttempt, requestedByReader) }
        }
        ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
