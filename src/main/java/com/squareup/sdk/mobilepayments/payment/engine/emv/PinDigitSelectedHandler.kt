/*
 * Forwards a selected PIN digit to the EMV interaction while the workflow is in PinEntry. In any
 * other state the digit is dropped and the event is reported through the factory. Its two-argument
 * shape matches the update function that PinDigitSelectedSendingHandler and
 * PinDigitSelectedActionWrapper take.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda
import kotlin.reflect.full.safeCast

class PinDigitSelectedHandler(
  private val stringId: String,
  private val factory: EmvActionFactory
) : Lambda<Unit>(2),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Secret<Int>) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    digit: Secret<Int>
  ) {
    // A null result means the state is not PinEntry, so the digit must not reach the interaction.
    val payload = InPayment.PinEntry::class.safeCast(updater.state)
    if (payload != null) {
      // The digit is passed on still inside its Secret, so its value is never read here.
      payload.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinDigitEntered(digit))
    } else {
      // The event arrived while the workflow was in another state.
      factory.onLogUnsafeEvent(stringId, InPayment.PinEntry::class, updater.state)
    }
  }
}
