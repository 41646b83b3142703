package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload

/**
 * Encrypts the requests of a payment payload, so that they can be stored on the device and sent
 * later by the upload.
 */
interface PayloadEncrypter {
  suspend fun encryptPayload(payload: PaymentPayload): EncryptedPayloadResult

  sealed class EncryptedPayloadResult {
    /** One encrypted request per request of the payload, in the order they are to be sent. */
    data class Success(val encryptedPayloads: List<String>) : EncryptedPayloadResult()

    data class Failure(val error: Throwable) : EncryptedPayloadResult()
  }
}
