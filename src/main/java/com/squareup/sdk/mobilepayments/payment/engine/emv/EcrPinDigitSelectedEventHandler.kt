/*
 * Builds up a PIN one digit at a time. Each Secret<Int> event is unwrapped through
 * exposedAndZeroize, narrowed to a byte and appended to the digits held in the EcrPinEntry state.
 * factory is used only for logging and actionFactory only for unwrapping, even though both have
 * the same type.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction

/** Appends a selected PIN digit in an [EmvWorkflowState.InPayment.EcrPinEntry] state; logs the event in any other state.*/
class EcrPinDigitSelectedEventHandler(
  private val name: String,
  private val factory: EmvActionFactory,
  private val actionFactory: EmvActionFactory,
) : (
  WorkflowAction<
    PaymentEngineProperties.CreatePaymentProperties,
    EmvWorkflowState,
    EmvWorkflowOutput,
    >.Updater,
  Secret<Int>,
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
    event: Secret<Int>,
  ) {
    val currentState = updater.state
    when (currentState) {
      is EmvWorkflowState.InPayment.EcrPinEntry -> {
        // Appending creates a new array: digits [1, 2] plus 3 give [1, 2, 3]. The old array is
        // then passed to zeroize, so only the new state holds the digits. toByte keeps the low
        // eight bits of the value.
        val newPinDigits = (currentState as EmvWorkflowState.InPayment.EcrPinEntry).pinDigits +
          actionFactory.exposedAndZeroize(event).toByte()
        (currentState as EmvWorkflowState.InPayment.EcrPinEntry).pinDigits.zeroize()
        updater.setState(
          (currentState as EmvWorkflowState.InPayment.EcrPinEntry).copy(pinDigits = newPinDigits),
        )
      }
      else -> {
        factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, currentState)
      }
    }
  }
}
