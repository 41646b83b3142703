/*
 * Turns the payment engine's create-payment properties into the CreatePaymentParameters sent for
 * server authorization. Both overloads take the offline flag, attribution and location straight
 * from the properties. Both pass the result of emvReaderReady, given whether first-party
 * parameters exist and the reader payments, as the first CardPresentOptions argument. Both use the
 * first-party idempotency key when first-party parameters exist, and otherwise the third-party
 * key. The payload overload also derives the source data and may fill in a missing customer id
 * from the payload. The other overload takes ready-made source data.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardOnFilePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CashPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.ExternalPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.HouseAccountPayload
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.CardPresentOptions
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters

object CreatePaymentParameterFactory {
  /**
   * Used once the engine holds an authorizing payload. The payload decides the source data, the
   * fallback type and possibly the customer id, so a card-on-file charge gets its customer id even
   * when the properties leave it null.
   */
  fun toCreatePaymentParameters(
    props: CreatePaymentProperties,
    payload: AuthorizingWithServerPayload,
    cardreaderPayments: CardreaderPayments,
    thirdPartyIdempotencyKey: String
  ): CreatePaymentParameters = with(props) { CreatePaymentParameters(
      offline = processOffline,
      paymentParameters = paymentParameters.maybeReplaceApiParameters(payload),
      paymentAttribution = attribution,
      cardPresentOptions =
          CardPresentOptions(
              emvReaderReady(firstPartyParameters != null, cardreaderPayments),
              fallbackType =
                  if (payload is CardPayload.SwipePayload) {
                    // Only swipe payloads carry a fallback type, so the swipe's value is passed
                    // through unchanged.
                    payload.fallbackType
                  } else {
                    // Every other payload, including manual entry, reports no fallback.
                    CreatePaymentParameters.FallbackType.NONE
                  }),
      sourceDataParameters = payload.toSourceDataParameters(),
      location = location,
      idempotencyKey = firstPartyParameters?.idempotencyKey ?: thirdPartyIdempotencyKey
  ) }

  /**
   * For callers that already built SourceDataParameters. With no payload, the fallback is always
   * NONE and the payment parameters are passed on without any customer id replacement.
   */
  fun toCreatePaymentParameters(
    props: CreatePaymentProperties,
    cardreaderPayments: CardreaderPayments,
    sourceDataParameters: SourceDataParameters,
    thirdPartyIdempotencyKey: String
  ): CreatePaymentParameters = with(props) { CreatePaymentParameters(
      offline = processOffline,
      paymentParameters = paymentParameters,
      paymentAttribution = attribution,
      cardPresentOptions =
          CardPresentOptions(
              emvReaderReady(firstPartyParameters != null, cardreaderPayments),
              CreatePaymentParameters.FallbackType.NONE),
      sourceDataParameters = sourceDataParameters,
      location = location,
      idempotencyKey = firstPartyParameters?.idempotencyKey ?: thirdPartyIdempotencyKey
  ) }

  /**
   * The when has no else branch, so adding a payload subtype fails to compile until it gets a
   * SourceDataParameters mapping here.
   */
  private fun AuthorizingWithServerPayload.toSourceDataParameters(): SourceDataParameters =
      when (this) {
        is SwipePayload -> SourceDataParameters.forSwipe(
            cardBytes, readerType.toPaymentSourceReaderType(), encryptedPinData, ebtAccountType)
        is ManualEntryPayload -> SourceDataParameters.forManualEntry(cardBytes)
        is CashPayload -> SourceDataParameters.forCash(buyerSuppliedMoney)
        is ExternalPayload -> SourceDataParameters.forExternal(externalPaymentDetails)
        is CardOnFilePayload -> SourceDataParameters.forCardOnFile(cardId)
        is HouseAccountPayload -> SourceDataParameters.forHouseAccount(paymentSourceToken)
      }

  /**
   * Copies in a customer id only when the payload is card-on-file or house account and customerId
   * is null. A card-on-file payload with properties whose customerId is already set keeps this
   * unchanged. The same payload with a null customerId gets the payload's customerId. The inner
   * else is only reachable if the outer condition changes, because the outer when has already
   * narrowed the payload to those two types.
   */
  private fun InternalPaymentParameters.maybeReplaceApiParameters(
    payload: AuthorizingWithServerPayload
  ): InternalPaymentParameters =
    when {
      (payload !is CardOnFilePayload && payload !is HouseAccountPayload) ||
          customerId != null -> this
      else ->
        copy(
            customerId =
                when (payload) {
                  is CardOnFilePayload -> payload.customerId
                  is HouseAccountPayload -> payload.customerId
                  else ->
                    error("Expected a payload with customerId field!")
                })
    }

}
