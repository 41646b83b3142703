/*
 * Turns a payment payload into the encrypted requests that are stored for later upload. It first
 * gets an authorization code and a key id. It passes both, with the payload, to the converter. It
 * then encrypts each request the converter returns, in list order. Errors come back as a Failure
 * result rather than an exception, except coroutine cancellation, which is rethrown.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.offline.QueuebertPaymentEncrypter
import com.squareup.sdk.mobilepayments.authorization.MerchantAuthCodeManager
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult
import com.squareup.sdk.mobilepayments.shared.ManualEntryEncryptionKey
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Gets an authorization code for the payment, turns the payload into its requests and encrypts
 * each of them with the store-and-forward server's key. Fails when there is no unexpired key, or
 * when any step throws.
 */
@ContributesBinding(LoggedInScope::class)
class RealPayloadEncrypter @Inject constructor(
  private val paymentPayloadToRequestConverter: PaymentPayloadToRequestConverter,
  private val authCodeManager: MerchantAuthCodeManager,
  private val encrypter: QueuebertPaymentEncrypter,
  @ManualEntryEncryptionKey private val encryptionKeyProvider: Provider<String>,
) : PayloadEncrypter {

  override suspend fun encryptPayload(payload: PaymentPayload): EncryptedPayloadResult =
    try {
      // Named arguments are evaluated in the order written, so getAuthCode runs before the key
      // provider is read.
      val requests = paymentPayloadToRequestConverter.convert(
        payload = payload,
        authCode = authCodeManager.getAuthCode(),
        encryptionKeyId = encryptionKeyProvider.get(),
      )
      // A null from encryptPayment for any request aborts the whole map. A dip payload's two
      // requests are therefore both encrypted or the call fails, and Success never holds a partial
      // list.
      val encrypted = requests.map { request ->
        encrypter.encryptPayment(request)
          ?: throw IllegalStateException("No store-and-forward key to encrypt the payment with")
      }
      EncryptedPayloadResult.Success(encrypted)
    } catch (e: CancellationException) {
      // Caught before the general Exception branch so a cancelled caller stops instead of
      // receiving a Failure.
      throw e
    } catch (e: Exception) {
      EncryptedPayloadResult.Failure(e)
    }
}
