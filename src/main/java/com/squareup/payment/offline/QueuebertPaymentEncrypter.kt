package com.squareup.payment.offline

/**
 * Encrypts payments stored offline for QueueBert, which uploads them later.
 */
interface QueuebertPaymentEncrypter {
  /**
   * The payment request bytes encrypted with the transactions queue's key (JWE compact
   * serialization), or null when no unexpired key is held.
   */
  fun encryptPayment(payment: ByteArray): String?

  /**
   * The same with the bills queue's key.
   */
  fun encryptBill(bill: ByteArray): String?
}
