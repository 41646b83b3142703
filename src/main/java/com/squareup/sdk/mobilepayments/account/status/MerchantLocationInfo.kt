package com.squareup.sdk.mobilepayments.account.status

import com.google.gson.annotations.SerializedName

/**
 * The authorized location: its id and name, its currency (ISO 4217 numeric code, 840 for USD), the
 * merchant that owns it, and the key its offline payments are encrypted for (null when offline
 * payments are not set up).
 */
data class MerchantLocationInfo(
  @SerializedName("merchant_id") val merchantId: String,
  @SerializedName("location_id") val locationId: String,
  @SerializedName("location_name") val locationName: String,
  @SerializedName("currency") val currency: Int,
  @SerializedName("merchant_key") val merchantKey: MerchantKey?,
) {
  /** A public key of the merchant, with its id and when it stops being valid (RFC 3339). */
  data class MerchantKey(
    @SerializedName("key_id") val keyId: String,
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("expires_at") val expiresAt: String?,
  )
}
