package com.squareup.posencryption

/**
 * A PIN block encrypted for the server: by the reader (ECR, which also gives its HMAC and a
 * pseudo PAN block, and shares the PAN data's sealed ticket and nonce) or by
 * [HieroglyphKeyEncryptor] (software PIN entry). The server decrypts it with the key named by
 * [sealedTicket].
 */
class HieroglyphPinData(
  val encryptedPinblock: ByteArray,
  hmacPinblock: ByteArray = ByteArray(0),
  val sealedTicket: ByteArray? = null,
  val nonce: ByteArray? = null,
  pseudoPinblock: ByteArray = ByteArray(0)
) {
  val hmacPin: ByteArray = hmacPinblock

  /**
   * The pseudo PAN block the PIN block was formed with.
   */
  val pseudoPanblock: ByteArray = pseudoPinblock

  /**
   * The blocks are not printed, so they never reach logs.
   */
  override fun toString(): String = "HieroglyphPinData"
}
