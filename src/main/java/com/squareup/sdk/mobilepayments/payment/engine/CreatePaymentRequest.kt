/*
 * Sends the create-payment call for server authorization, building its parameters from the
 * properties, authorization payload, the engine's card-reader payments and the state's idempotency
 * key.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult

private class CreatePaymentRequest(
  private val props: PaymentEngineProperties.CreatePaymentProperties,
  private val payload: PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload,
  private val engine: RealPaymentEngine,
  private val state: PaymentEngineState.InPayment.AuthorizingWithServer
) {
  /**
   * Suspends until the payment service client returns; because the key is read from the state,
   * repeated invocations for one state send the same key.
   */
  suspend operator fun invoke(): CreatePaymentResult =
    engine.paymentServiceClient.createPayment(
      CreatePaymentParameterFactory.toCreatePaymentParameters(
        props,
        payload,
        engine.cardreaderPayments,
        state.thirdPartyIdempotencyKey
      )
    )
}
