package com.squareup.posencryption

import javax.crypto.SecretKey

/**
 * A key from the server: the AES key itself, the sealed ticket by which the server finds its own
 * copy, and the time (epoch milliseconds) after which it may no longer be used.
 */
class HieroglyphKey(
  val secretKey: SecretKey,
  val sealedTicket: ByteArray,
  val expiresAtMillis: Long
) {
  fun isExpired(nowMillis: Long = System.currentTimeMillis()): Boolean = nowMillis >= expiresAtMillis

  /**
   * The key material is not printed, so it never reaches logs.
   */
  override fun toString(): String = "HieroglyphKey(expiresAtMillis=$expiresAtMillis)"
}
