package com.squareup.sdk.mobilepayments.account.status

/**
 * Reads the status of the authorized account (location, country, flags, offline keys) for a
 * payment session.
 */
interface AccountStatusInfoService {
  /** The account status, or null when the server could not be asked or refused. */
  suspend fun getAccountStatus(sessionToken: String): AccountStatusInfo?
}
