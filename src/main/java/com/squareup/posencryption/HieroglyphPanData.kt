package com.squareup.posencryption

/**
 * A card number encrypted by the reader for the server (ECR): the encrypted PAN block with its
 * IV and HMAC, the sealed ticket and nonce of the session key, and the pseudo PAN block that the
 * PIN block is formed with.
 */
class HieroglyphPanData(
  val encryptedPanblock: ByteArray,
  val encryptionIv: ByteArray,
  val hmacPan: ByteArray,
  val sealedTicket: ByteArray,
  val nonce: ByteArray,
  val pseudoPanblock: ByteArray
) {
  /**
   * The blocks are not printed, so they never reach logs.
   */
  override fun toString(): String = "HieroglyphPanData"
}
