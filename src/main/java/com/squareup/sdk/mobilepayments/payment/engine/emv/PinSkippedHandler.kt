/*
 * Handles a PIN bypass while in PinEntry. It tells the EMV interaction to bypass PIN, then moves
 * the workflow on to card authorization. In any other state nothing changes and the event is
 * reported through the factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda
import kotlin.reflect.full.safeCast

class PinSkippedHandler(
  private val stringId: String,
  private val factory: EmvActionFactory
) : Lambda<Unit>(1),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val payload = InPayment.PinEntry::class.safeCast(updater.state)
    if (payload != null) {
      // The interaction is told about the bypass within the same action that changes state, so the
      // reader and the workflow leave PIN entry together.
      payload.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinBypass)
      // AuthorizingWithCard is built from the same interaction and createPaymentRequestSent value
      // taken from the PinEntry state.
      updater.setState(
        InPayment.AuthorizingWithCard(
          payload.emvPaymentInteraction,
          payload.createPaymentRequestSent
        )
      )
    } else {
      // The event arrived while the workflow was in another state.
      factory.onLogUnsafeEvent(stringId, InPayment.PinEntry::class, updater.state)
    }
  }
}
