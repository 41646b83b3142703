package com.squareup.sdk.mobilepayments.firstparty.payment

/**
 * Whether a payment also offers the buyer's wallet a loyalty pass (Apple VAS).
 */
sealed class LoyaltyPassInfo {

  object NoLoyaltyPass : LoyaltyPassInfo() {
    override fun toString() = "NoLoyaltyPass"
  }

  /**
   * The pass at [passUrl], for the merchant's loyalty program [merchantLoyaltyId].
   */
  data class VasLoyaltyPassInfo(
    val passUrl: String,
    val merchantLoyaltyId: MerchantLoyaltyId,
  ) : LoyaltyPassInfo()

  /** The merchant's loyalty id as the reader takes it. */
  class MerchantLoyaltyId(val byteArray: ByteArray) {
    override fun equals(other: Any?) =
      other is MerchantLoyaltyId && byteArray.contentEquals(other.byteArray)

    override fun hashCode() = byteArray.contentHashCode()
  }
}
