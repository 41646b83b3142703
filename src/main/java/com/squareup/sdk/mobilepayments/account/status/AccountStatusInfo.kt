package com.squareup.sdk.mobilepayments.account.status

import com.google.gson.annotations.SerializedName
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential

/**
 * What the server says about the authorized account: the location, the merchant's country and
 * preferences, its flags and permissions, and what offline (store and forward) payments need.
 * Every part may be missing from a response.
 */
data class AccountStatusInfo(
  @SerializedName("merchant_location_info") val merchantLocationInfo: MerchantLocationInfo? = null,
  @SerializedName("merchant_country") val merchantCountry: MerchantCountry? = null,
  @SerializedName("account_preferences") val accountPreferences: AccountPreferences? = null,
  @SerializedName("flags_and_permissions") val flagsAndPermissions: FlagsAndPermissions? = null,
  @SerializedName("store_and_forward_key") val storeAndForwardKey: QueueBertStoreAndForwardKey? = null,
  @SerializedName("store_and_forward_bill_key") val storeAndForwardBillKey: QueueBertStoreAndForwardKey? = null,
  @SerializedName("store_and_forward_user_credential") val storeAndForwardUserCredential: QueuebertStoreAndForwardUserCredential? = null,
)

/**
 * The account status used before any is known: a US merchant with default preferences and
 * nothing else.
 */
val UNSET_ACCOUNT_STATUS: AccountStatusInfo = AccountStatusInfo(
  merchantCountry = MerchantCountry("US"),
  accountPreferences = AccountPreferences(),
)
