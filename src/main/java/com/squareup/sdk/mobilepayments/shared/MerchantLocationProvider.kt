package com.squareup.sdk.mobilepayments.shared

/**
 * The id of the location the merchant authorized the SDK for; payments without their own
 * location id are taken there.
 */
interface MerchantLocationProvider {
  fun merchantLocationId(): String
}
