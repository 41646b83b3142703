package com.squareup.sdk.mobilepayments.authorization

import io.reactivex.Observable

/**
 * Tells whether a merchant is logged in (the SDK is authorized), and with which account.
 */
interface MobilePaymentsSdkLoggedInStatusProvider {

  /** Emits the current status on subscription, then every change. */
  fun loggedInStatus(): Observable<LoggedInStatus>

  /** The status now. */
  fun lastLoggedInStatus(): LoggedInStatus

  sealed class LoggedInStatus {
    abstract val isLoggedIn: Boolean

    data class LoggedIn(val accountInfo: AccountInfo) : LoggedInStatus() {
      override val isLoggedIn: Boolean get() = true
    }

    object LoggedOut : LoggedInStatus() {
      override val isLoggedIn: Boolean get() = false

      override fun toString() = "LoggedOut"
    }
  }

  /**
   * The authorized account: the merchant's token, the location's id and name, the merchant's
   * country code ([mcc], ISO 3166 numeric, 840 for the US), which the readers' payment feature is
   * initialized with, and the location's currency as an ISO 4217 numeric code (840 for USD).
   */
  data class AccountInfo(
    val merchantId: String,
    val locationId: String,
    val locationName: String,
    val mcc: Int,
    val currency: Int,
  )
}
