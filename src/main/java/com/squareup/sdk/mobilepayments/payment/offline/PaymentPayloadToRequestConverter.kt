package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload

/**
 * Turns a payment payload into the requests the store-and-forward server sends to the payment
 * server on the merchant's behalf, in the order they are to be sent, each ready to be encrypted.
 */
interface PaymentPayloadToRequestConverter {
  /**
   * [authCode] is the mobile authorization code the payment is taken with later (null when none
   * could be had); [encryptionKeyId] names the key the card data of the payload was encrypted with.
   */
  fun convert(
    payload: PaymentPayload,
    authCode: String?,
    encryptionKeyId: String
  ): List<ByteArray>
}
