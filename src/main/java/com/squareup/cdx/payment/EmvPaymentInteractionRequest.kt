package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage.GetCardInfo
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartVasPaymentInteraction
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.Cardreaders

/**
 * What an EMV interaction should do on the reader.
 */
sealed interface EmvPaymentInteractionRequest {
  /**
   * Take a payment (or a refund) of [value] in the smallest currency unit. With
   * [autoCompleteOnCardInsert] the reader completes the payment itself, to be stored and forwarded
   * later (offline payments).
   */
  data class PaymentInteraction(
    val transactionType: TransactionType,
    val eventUnixTimestampMillis: Long,
    val value: Long,
    val autoCompleteOnCardInsert: Boolean = false
  ) : EmvPaymentInteractionRequest {
    enum class TransactionType {
      Payment,
      Refund
    }
  }

  /**
   * Read only the cardholder name off a dipped card; no payment is taken.
   */
  data object NameOffDipInteraction : EmvPaymentInteractionRequest

  /**
   * Take a payment of [value] and offer the merchant's loyalty pass at [stringPassUrl] to the
   * buyer's wallet.
   */
  class VasPaymentInteraction(
    val eventUnixTimestampMillis: Long,
    val value: Long,
    val stringPassUrl: String?,
    val bytesMerchantLoyaltyId: ByteArray
  ) : EmvPaymentInteractionRequest {
    override fun equals(other: Any?): Boolean =
      other is VasPaymentInteraction &&
        eventUnixTimestampMillis == other.eventUnixTimestampMillis &&
        value == other.value &&
        stringPassUrl == other.stringPassUrl &&
        bytesMerchantLoyaltyId.contentEquals(other.bytesMerchantLoyaltyId)

    override fun hashCode(): Int {
      var result = eventUnixTimestampMillis.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + (stringPassUrl?.hashCode() ?: 0)
      result = 31 * result + bytesMerchantLoyaltyId.contentHashCode()
      return result
    }

    override fun toString(): String =
      "VasPaymentInteraction(eventUnixTimestampMillis=$eventUnixTimestampMillis, value=$value, " +
        "stringPassUrl=$stringPassUrl)"
  }
}

/**
 * The message that starts this request on a reader, played at the reader's payment volume.
 */
internal fun EmvPaymentInteractionRequest.toEmvPaymentInteraction(
  cardreaders: Cardreaders,
  @Suppress("UNUSED_PARAMETER") features: CardreaderFeatures
): PaymentFeatureMessage = when (this) {
  is EmvPaymentInteractionRequest.PaymentInteraction -> {
    val type = when (transactionType) {
      EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment ->
        PaymentTransactionType.Purchase
      EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Refund ->
        PaymentTransactionType.Refund
    }
    if (autoCompleteOnCardInsert) {
      StartStoreAndForwardEmvPaymentInteraction(
        value, type, eventUnixTimestampMillis, cardreaders.getPaymentVolumePercent()
      )
    } else {
      StartEmvPaymentInteraction(
        value, type, eventUnixTimestampMillis, cardreaders.getPaymentVolumePercent()
      )
    }
  }

  EmvPaymentInteractionRequest.NameOffDipInteraction -> GetCardInfo(System.currentTimeMillis())

  is EmvPaymentInteractionRequest.VasPaymentInteraction -> StartVasPaymentInteraction(
    bytesMerchantLoyaltyId,
    stringPassUrl,
    value,
    eventUnixTimestampMillis,
    cardreaders.getPaymentVolumePercent()
  )
}
