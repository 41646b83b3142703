package com.squareup.sdk.mobilepayments.services.payment

/**
 * Base64 for the card data, EMV data and keys the payment requests carry.
 */
interface Base64Encoder {
  fun encode(bytes: ByteArray): String

  fun decode(base64: String): ByteArray
}
