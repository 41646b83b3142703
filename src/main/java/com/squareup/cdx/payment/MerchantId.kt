package com.squareup.cdx.payment

/**
 * Identifies the merchant that may use a record on an NFC tag: either a token sent to the reader
 * as is, or a secret from which the content authentication key is derived.
 */
sealed class MerchantId(val bytes: ByteArray) {
  class MerchantIdToken(bytes: ByteArray) : MerchantId(bytes)

  class MerchantIdSecret(bytes: ByteArray) : MerchantId(bytes)

  /**
   * Compares the bytes by content, and only ids of the same kind are equal.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == javaClass && bytes.contentEquals((other as MerchantId).bytes)

  override fun hashCode(): Int = bytes.contentHashCode()

  /**
   * Never prints the bytes.
   */
  override fun toString(): String = "${javaClass.simpleName}(size=${bytes.size})"
}
