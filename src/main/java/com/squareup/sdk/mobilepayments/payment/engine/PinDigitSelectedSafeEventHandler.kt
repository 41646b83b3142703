/*
 * Appends one selected PIN digit to the digits held in AwaitingPinEntry, replacing the state with
 * a copy that has the longer array. The SafeUpdater guard for AwaitingPinEntry decides whether to
 * update or to call logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.util.Secret
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class PinDigitSelectedSafeEventHandler<PropsT>(
  private val workflowActionFactory: WorkflowActionFactory<PropsT, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater, eventValue: Any?) {
    WorkflowActionFactory.SafeUpdater(InPayment.AwaitingPinEntry::class.java, eventHandler)
        .takeIf { it.isSafe() }
        ?.let { updater ->
          val digit = eventValue as Secret<Int>
          // exposedAndZeroize yields the Int held by the Secret, narrowed with toByte, and plus
          // returns a new array. For example, digits [1, 2] with a selected 3 give [1, 2, 3].
          val newDigits = updater.currentState.pinDigits + paymentEngineActionFactory.exposedAndZeroize(digit).toByte()
          // The previous digits are wiped once the new array holds them
          updater.currentState.pinDigits.zeroize()
          updater.state =
            updater.currentState.run { InPayment.AwaitingPinEntry(payload, newDigits, cardDescription, canSkip, finalPinAttempt, requestedByReader) }
        }
        ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
