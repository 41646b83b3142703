package com.squareup.cdx.payment

/**
 * Request to read a buyer's loyalty pass for the merchant's loyalty program [merchantLoyaltyId].
 */
data class AppleVasInteractionRequest(val merchantLoyaltyId: MerchantLoyaltyId) {
  /**
   * The merchant's loyalty program id, compared by content.
   */
  class MerchantLoyaltyId(val byteArray: ByteArray) {
    override fun equals(other: Any?): Boolean =
      other is MerchantLoyaltyId && byteArray.contentEquals(other.byteArray)

    override fun hashCode(): Int = byteArray.contentHashCode()

    override fun toString(): String = "MerchantLoyaltyId(${byteArray.contentToString()})"
  }
}
