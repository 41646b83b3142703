/*
 * Finishes a card payment offline by handing the card reader's EMV auth request to a
 * `CompletingWithCardOffline` state. This happens only while the workflow is authorizing with the
 * card or waiting for one. In every other state the call does nothing and emits no output.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction

internal class SendEmptyPaymentAuthToCardreader(
  private val emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: InPayment
  ) {
    // The type check uses `updater.state`, but the copied fields come from `currentState`. Callers
    // are expected to pass the state the updater currently holds.
    when (updater.state) {
      is InPayment.AuthorizingWithCard,
      is InPayment.WaitingForCard
        -> {
        updater.state = InPayment.CompletingWithCardOffline(
          currentState.emvPaymentInteraction,
          currentState.createPaymentRequestSent,
          if (emvAuthRequest.contactless) InputMethod.CONTACTLESS else InputMethod.CHIP,
          emvAuthRequest
        )
      }
      else -> Unit
    }
  }
}
