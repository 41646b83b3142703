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
import com.squareup.sdk.mobilepayments.account.status.PaymentFlow
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.AccountInfo
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.settings.server.Features.Feature
import com.squareup.settings.server.RealFeatures
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Holds the SDK's authorization: the merchant's OAuth token, the payment session and the last
 * account status. It is kept in the app's private preferences, so an authorization outlives the
 * process; the logged-in status follows it. The account's flags are the SDK's [features], set
 * before the status reports a login.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = MobilePaymentsSdkLoggedInStatusProvider::class)
class MobilePaymentsSdkAuthenticationHolder @Inject constructor(
  application: Application,
  @SimpleGson private val gson: Gson,
  private val features: RealFeatures = RealFeatures(),
) : MobilePaymentsSdkLoggedInStatusProvider, MerchantLocationProvider, MerchantFeatureFlagProvider {

  private val preferences =
    application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  @Volatile private var oAuthToken: String? = preferences.getString(KEY_OAUTH_TOKEN, null)
  @Volatile private var sessionId: String? = preferences.getString(KEY_SESSION_ID, null)
  @Volatile private var accountStatusInfo: AccountStatusInfo? =
    preferences.getString(KEY_ACCOUNT_STATUS, null)
      ?.let { gson.fromJson(it, AccountStatusInfo::class.java) }

  init {
    features.update(accountFeatures(accountStatusInfo))
  }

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
    features.update(accountFeatures(accountStatusInfo))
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
    features.update(accountFeatures(null))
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

  /** The features the account's flags name; all off without flags. */
  private fun accountFeatures(accountStatusInfo: AccountStatusInfo?): Map<Feature, Boolean> {
    val flags = accountStatusInfo?.flagsAndPermissions
    // Gson leaves a group the server did not send null.
    val paymentFlow: PaymentFlow? = flags?.paymentflow
    return mapOf(
      Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING to (flags?.eligible_for_square_card_processing == true),
      Feature.USE_R12 to (flags?.use_r12 == true),
      Feature.USE_R6 to (flags?.use_r6 == true),
      Feature.ACCEPT_EBT_PAYMENTS_RSDK2 to (paymentFlow?.accept_ebt_payments_rsdk2 == true),
      Feature.ACCEPT_QR_PAYMENTS_RSDK2 to (paymentFlow?.accept_qr_payments_rsdk2 == true),
      Feature.CAN_PLAY_MASTERCARD_EMV_TONES to (paymentFlow?.can_play_mastercard_emv_tones == true),
      Feature.ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2 to (paymentFlow?.accept_tap_to_pay_payments_rsdk2 == true),
      // The phone's embedded reader (Tap to Pay) is started for an account that takes its payments.
      Feature.ENABLE_ECR to (paymentFlow?.accept_tap_to_pay_payments_rsdk2 == true),
      Feature.EMV_STORE_AND_FORWARD to (paymentFlow?.emv_store_and_forward == true),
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
