package com.squareup.sdk.mobilepayments.account.status

/**
 * The merchant's country, as its two-letter ISO code (for example "US").
 */
data class MerchantCountry(
  val country: String,
)
