/*
 * Dagger factory for RealPayloadEncrypter that resolves three dependencies on each get but hands
 * the String provider over as is.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.payment.offline.QueuebertPaymentEncrypter
import com.squareup.sdk.mobilepayments.authorization.MerchantAuthCodeManager
import dagger.internal.Factory
import javax.inject.Provider

public class RealPayloadEncrypter_Factory(
  private val paymentPayloadToRequestConverter: Provider<PaymentPayloadToRequestConverter>,
  private val authCodeManager: Provider<MerchantAuthCodeManager>,
  private val encrypter: Provider<QueuebertPaymentEncrypter>,
  private val encryptionKeyProvider: Provider<String>,
) : Factory<RealPayloadEncrypter> {
  /**
   * encryptionKeyProvider is passed without get, so the key is read whenever RealPayloadEncrypter
   * calls it, not when the instance is built.
   */
  public override fun `get`(): RealPayloadEncrypter = newInstance(paymentPayloadToRequestConverter.`get`(),
      authCodeManager.`get`(), encrypter.`get`(), encryptionKeyProvider)

  public companion object {
    // Stores the four providers; nothing is resolved until get.
    @JvmStatic
    public fun create(
      paymentPayloadToRequestConverter: Provider<PaymentPayloadToRequestConverter>,
      authCodeManager: Provider<MerchantAuthCodeManager>,
      encrypter: Provider<QueuebertPaymentEncrypter>,
      encryptionKeyProvider: Provider<String>,
    ): RealPayloadEncrypter_Factory = RealPayloadEncrypter_Factory(paymentPayloadToRequestConverter,
        authCodeManager, encrypter, encryptionKeyProvider)

    // Takes the key as a Provider, matching RealPayloadEncrypter's constructor.
    @JvmStatic
    public fun newInstance(
      paymentPayloadToRequestConverter: PaymentPayloadToRequestConverter,
      authCodeManager: MerchantAuthCodeManager,
      encrypter: QueuebertPaymentEncrypter,
      encryptionKeyProvider: Provider<String>,
    ): RealPayloadEncrypter = RealPayloadEncrypter(paymentPayloadToRequestConverter, authCodeManager,
        encrypter, encryptionKeyProvider)
  }
}
