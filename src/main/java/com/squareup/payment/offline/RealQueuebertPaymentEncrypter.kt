/*
 * Encrypts offline payments and bills with the encryptor the key manager holds at the moment of
 * the call. It returns null, rather than throwing, when no encryptor is held.
 */
package com.squareup.payment.offline

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class RealQueuebertPaymentEncrypter @Inject constructor(
  private val publicKeyManager: QueueBertPublicKeyManager
) : QueuebertPaymentEncrypter {
  override fun encryptPayment(payment: ByteArray): String? =
    publicKeyManager.getEncryptor()?.encrypt(payment)

  override fun encryptBill(bill: ByteArray): String? =
    publicKeyManager.getBillEncryptor()?.encrypt(bill)
}
