package com.squareup.sdk.mobilepayments.payment

/**
 * A payment made from a digital wallet: its brand, and the buyer's cashtag for Cash App.
 */
data class DigitalWalletDetails(
  val brand: WalletBrand,
  val cashtag: String? = null
) {
  class Builder(
    private val brand: WalletBrand,
    private val cashtag: String? = null
  ) {
    fun build() = DigitalWalletDetails(brand, cashtag)
  }

  /** The wallet brands the server reports; anything else is UNKNOWN. */
  enum class WalletBrand {
    CASH_APP,
    PAYPAY,
    UNKNOWN,
  }
}
