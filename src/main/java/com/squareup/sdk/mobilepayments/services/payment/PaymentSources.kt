package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import android.location.LocationManager
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionSource.ASYNC_TRANSACTION_SOURCE_ID
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters

/**
 * The source id of a payment request: encrypted reader data for card input, the card on file or
 * house account id as given, the JSON of the QR payment, or the fixed id of cash, external and
 * async payments.
 */
internal fun createSource(
  parameters: SourceDataParameters,
  base64Encoder: Base64Encoder,
  jsonSerializer: WireJsonSerializer
): String = when (parameters.inputMethod) {
  InputMethod.SWIPE -> PaymentSource.SwipedCardSource(base64Encoder, requireNotNull(parameters.readerType))
    .toBase64String(requireNotNull(parameters.data), parameters.pin, ebtAccountData = parameters.ebtAccountType)
  InputMethod.CHIP -> PaymentSource.ContactCardSource(base64Encoder, requireNotNull(parameters.readerType))
    .toBase64String(requireNotNull(parameters.data), parameters.pin, parameters.pan)
  InputMethod.CONTACTLESS -> {
    val readerType = requireNotNull(parameters.readerType)
    val source = if (parameters.pan != null) {
      PaymentSource.ContactlessEcrCardSource(base64Encoder, readerType)
    } else {
      PaymentSource.ContactlessCardSource(base64Encoder, readerType)
    }
    source.toBase64String(requireNotNull(parameters.data), parameters.pin, parameters.pan)
  }
  InputMethod.MANUAL_ENTRY -> PaymentSource.ManualCardEntrySource(base64Encoder)
    .toBase64String(requireNotNull(parameters.data))
  InputMethod.CARD_ON_FILE -> requireNotNull(parameters.cardOnFileData)
  InputMethod.SQUARE_ACCOUNT -> requireNotNull(parameters.houseAccountData)
  InputMethod.QR_SCAN -> jsonSerializer.toJson(requireNotNull(parameters.qrPaymentData))
  InputMethod.ASYNC_TRANSACTION -> ASYNC_TRANSACTION_SOURCE_ID
  InputMethod.CASH, InputMethod.EXTERNAL -> parameters.inputMethod.name
  InputMethod.EMONEY -> throw IllegalArgumentException("No payment source for ${parameters.inputMethod}")
}

/** The kind of fix a location comes from, named after its provider; null when that is unknown. */
internal fun Location.toGeoLocationType(): String? = when (provider) {
  LocationManager.GPS_PROVIDER -> "GPS"
  LocationManager.NETWORK_PROVIDER -> "NETWORK"
  LocationManager.FUSED_PROVIDER -> "FUSED"
  else -> null
}
