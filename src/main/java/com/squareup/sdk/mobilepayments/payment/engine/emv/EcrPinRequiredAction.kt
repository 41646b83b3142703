/*
 * Moves a payment into the state that asks for PIN entry, carrying over the payment interaction
 * and the flag that records whether the create-payment request was already sent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

/**
 * Moves a [EmvWorkflowState.InPayment.WaitingForCard] or [EmvWorkflowState.InPayment.AuthorizingWithCardreader]
 * state to the EcrPinRequired state; other states are left unchanged.
 */
internal object EcrPinRequiredAction
  : (
    WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
    EmvWorkflowState.InPayment,
  ) -> Unit {

  override fun invoke(
    safePaymentAction: WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
    currentState: EmvWorkflowState.InPayment,
  ) {
    // The check uses the state passed in by the caller rather than reading it from the updater, so
    // that argument decides the transition even if the updater's state differs.
    if (currentState is EmvWorkflowState.InPayment.WaitingForCard ||
      currentState is EmvWorkflowState.InPayment.AuthorizingWithCardreader
    ) {
      safePaymentAction.setState(
        EmvWorkflowState.InPayment.EcrPinRequired(
          currentState.emvPaymentInteraction,
          currentState.createPaymentRequestSent,
        ),
      )
    }
  }
}
