package com.squareup.payment.offline

import com.squareup.posencryption.JweEncryptor
import mortar.Scoped

/**
 * Holds the public keys of QueueBert's store-and-forward queues, and the encryptors made from
 * them.
 */
interface QueueBertPublicKeyManager : Scoped {
  /**
   * The encryptor for the transactions queue, or null when no unexpired key is held.
   */
  fun getEncryptor(): JweEncryptor<ParsedStoreAndForwardKey>?

  /**
   * The encryptor for the bills queue, or null when no unexpired key is held.
   */
  fun getBillEncryptor(): JweEncryptor<ParsedStoreAndForwardKey>?

  /**
   * Forgets both keys and encryptors, e.g. on sign out.
   */
  fun clearKeys()
}
