package com.squareup.sdk.mobilepayments.authorization

/**
 * Gets mobile authorization codes for the logged-in location, which offline payments carry so the
 * server can take them later.
 */
interface MerchantAuthCodeManager {
  /** A fresh code, or null when the server could not be asked or refused. */
  suspend fun getAuthCode(): String?
}
