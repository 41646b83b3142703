/*
 * Handles a clear event from the PIN pad by wiping the stored digits and resetting the EcrPinEntry
 * state to an empty buffer. name is used only to label the log entry when the event arrives in
 * another state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import com.squareup.workflow1.WorkflowAction

/** Clears the entered PIN digits in an [EmvWorkflowState.InPayment.EcrPinEntry] state; logs the event in any other state.*/
class EcrPinClearedEventHandler(
  private val name: String,
  private val factory: EmvActionFactory,
) : (
  WorkflowAction<
    PaymentEngineProperties.CreatePaymentProperties,
    EmvWorkflowState,
    EmvWorkflowOutput,
    >.Updater,
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
  ) {
    val currentState = updater.state
    when (currentState) {
      is EmvWorkflowState.InPayment.EcrPinEntry -> {
        (currentState as EmvWorkflowState.InPayment.EcrPinEntry).pinDigits.zeroize()
        // zeroize is called on the old array before it is replaced. The new state holds a fresh
        // zero-length array, not the wiped one.
        updater.setState(
          (currentState as EmvWorkflowState.InPayment.EcrPinEntry).copy(pinDigits = ByteArray(0)),
        )
      }
      else -> {
        // Passes the expected state class and the actual state to onLogUnsafeEvent; the state is
        // left unchanged.
        factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, currentState)
      }
    }
  }
}
