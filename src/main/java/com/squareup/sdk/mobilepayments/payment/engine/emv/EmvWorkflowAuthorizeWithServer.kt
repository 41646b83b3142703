/*
 * Builds create-payment parameters from the payment properties and the fields of the authorizing
 * state, then sends them through the payment service client and returns its result to the caller.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult

/**
 * Sends payment details and EMV auth data to the server
 */
internal suspend fun EmvWorkflow.authorizeWithServer(
  props: PaymentEngineProperties.CreatePaymentProperties,
  state: EmvWorkflowState.InPayment.AuthorizingWithServer
): CreatePaymentResult {
  // The state's auth request, sent flag, ECR details and third-party idempotency key go in
  // together with the workflow's cardreaderPayments.
  val createPaymentParameters = props.toCreatePaymentParameters(
    state.emvAuthRequest,
    state.createPaymentRequestSent,
    state.ecrPaymentDetails,
    cardreaderPayments,
    state.thirdPartyIdempotencyKey,
  )
  return paymentServiceClient.createPayment(createPaymentParameters)
}
