package com.squareup.sdk.mobilepayments.payment.engine

/**
 * Holds the card data of a payment until its create payment payload is sent. Compared by content,
 * and never printed.
 */
internal class CreatePaymentPayloadHolder(val cardData: ByteArray) {
  override fun equals(other: Any?): Boolean =
    other is CreatePaymentPayloadHolder && cardData.contentEquals(other.cardData)

  override fun hashCode(): Int = cardData.contentHashCode()

  override fun toString(): String = "CreatePaymentPayloadHolder(cardData=<${cardData.size} bytes>)"
}
