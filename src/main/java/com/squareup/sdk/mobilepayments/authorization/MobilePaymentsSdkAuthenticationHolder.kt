package com.squareup.sdk.mobilepayments.authorization

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.CountryCode
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.AccountInfo
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Holds the SDK's authorization: the merchant's OAuth token, the payment session and the last
 * account status. It is kept in the app's private preferences, so an authorization outlives the
 * process; the logged-in status follows it.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = MobilePaymentsSdkLoggedInStatusProvider::class)
class MobilePaymentsSdkAuthenticationHolder @Inject constructor(
  application: Application,
  @SimpleGson private val gson: Gson,
) : MobilePaymentsSdkLoggedInStatusProvider, MerchantLocationProvider, MerchantFeatureFlagProvider {

  private val preferences =
    application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  @Volatile private var oAuthToken: String? = preferences.getString(KEY_OAUTH_TOKEN, null)
  @Volatile private var sessionId: String? = preferences.getString(KEY_SESSION_ID, null)
  @Volatile private var accountStatusInfo: AccountStatusInfo? =
    preferences.getString(KEY_ACCOUNT_STATUS, null)
      ?.let { gson.fromJson(it, AccountStatusInfo::class.java) }

  private val status = BehaviorRelay.createDefault(currentStatus())

  fun getOAuthTokenPII(): String? = oAuthToken

  fun getSessionIdPII(): String? = sessionId

  fun lastAccountStatusInfo(): AccountStatusInfo? = accountStatusInfo

  /** Records a new authorization and reports the merchant logged in. */
  @Synchronized
  fun setAuthorized(oAuthToken: String, sessionId: String, accountStatusInfo: AccountStatusInfo) {
    this.oAuthToken = oAuthToken
    this.sessionId = sessionId
    this.accountStatusInfo = accountStatusInfo
    preferences.edit()
      .putString(KEY_OAUTH_TOKEN, oAuthToken)
      .putString(KEY_SESSION_ID, sessionId)
      .putString(KEY_ACCOUNT_STATUS, gson.toJson(accountStatusInfo))
      .apply()
    status.accept(currentStatus())
  }

  /** Forgets the authorization and reports the merchant logged out. */
  @Synchronized
  fun clear() {
    oAuthToken = null
    sessionId = null
    accountStatusInfo = null
    preferences.edit().clear().apply()
    status.accept(LoggedOut)
  }

  override fun loggedInStatus(): Observable<LoggedInStatus> = status.distinctUntilChanged()

  override fun lastLoggedInStatus(): LoggedInStatus = status.value ?: LoggedOut

  override fun merchantLocationId(): String =
    accountStatusInfo?.merchantLocationInfo?.locationId.orEmpty()

  override fun readerFwFeatureFlags(): Map<String, Boolean> =
    accountStatusInfo?.flagsAndPermissions?.readerfw.orEmpty()

  override fun libcardreaderFeatureFlags(): Map<String, Boolean> =
    accountStatusInfo?.flagsAndPermissions?.libcardreader.orEmpty()

  /** Logged in only with a token, a session and a location all known. */
  private fun currentStatus(): LoggedInStatus {
    val location = accountStatusInfo?.merchantLocationInfo
    if (oAuthToken == null || sessionId == null || location == null) return LoggedOut
    val country = accountStatusInfo?.merchantCountry?.country
    return LoggedIn(
      AccountInfo(
        merchantId = location.merchantId,
        locationId = location.locationId,
        locationName = location.locationName,
        mcc = numericCountryCode(country?.let { CountryCode.parseCountryCode(it) } ?: CountryCode.US),
        currency = location.currency,
      )
    )
  }

  /** The ISO 3166 numeric code of a country the SDK takes payments in; the US for any other. */
  private fun numericCountryCode(country: CountryCode): Int = when (country) {
    CountryCode.AU -> 36
    CountryCode.CA -> 124
    CountryCode.FR -> 250
    CountryCode.IE -> 372
    CountryCode.JP -> 392
    CountryCode.ES -> 724
    CountryCode.GB -> 826
    else -> 840
  }

  private companion object {
    const val PREFERENCES_NAME = "mobile-payments-sdk-authorization"
    const val KEY_OAUTH_TOKEN = "oauth-token"
    const val KEY_SESSION_ID = "session-id"
    const val KEY_ACCOUNT_STATUS = "account-status"
  }
}
