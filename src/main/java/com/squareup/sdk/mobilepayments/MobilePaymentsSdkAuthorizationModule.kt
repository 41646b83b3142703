/*
 * Supplies the SDK's Dagger bindings for credentials, account settings and offline and outage
 * behaviour, mostly by reading the shared MobilePaymentsSdkAuthenticationHolder. The token and
 * session providers prefer the holder's stored values and fall back to the authenticator's
 * temporary ones, so a consumer gets whichever is current when it is injected. Account-derived
 * values come from the holder's last account status, with UNSET_ACCOUNT_STATUS defaults where a
 * non-null value is required. Providers marked SingleIn(AppScope) compute their value once per
 * component, so later account status changes do not reach them.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.api.SessionToken
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.payment.outagemode.ServerSource
import com.squareup.sdk.mobilepayments.account.status.AccountPreferences
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.UNSET_ACCOUNT_STATUS
import com.squareup.sdk.mobilepayments.authorization.MerchantKeyProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.OAuthTokenPII
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator
import com.squareup.sdk.mobilepayments.authorization.StoreAndForwardUserCredentialProvider
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.shared.ManualEntryEncryptionKey
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.CountryCode
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf

@Module
internal object MobilePaymentsSdkAuthorizationModule {
    /**
     * Unscoped, so each injection reads the holder again: the stored token wins, and the
     * authenticator's temporary token is used only while the holder has none.
     */
    @Provides
    @OAuthTokenPII
    fun oAuthToken(
        authenticator: RealMobilePaymentsSdkAuthenticator,
        authenticationHolder: MobilePaymentsSdkAuthenticationHolder
    ): String {
        return authenticationHolder.getOAuthTokenPII()
            ?: authenticator.temporaryOAuthTokenPII
    }

    /**
     * Uses the same fallback order as the OAuth token: the stored session id first, and the
     * temporary one otherwise.
     */
    @Provides
    @SessionToken
    fun sessionId(
        authenticator: RealMobilePaymentsSdkAuthenticator,
        authenticationHolder: MobilePaymentsSdkAuthenticationHolder
    ): String {
        return authenticationHolder.getSessionIdPII()
            ?: authenticator.temporarySessionIdPII
    }

    /**
     * Yields an empty string rather than null when there is no account status, no
     * store-and-forward key, or no key id.
     */
    @Provides
    @ManualEntryEncryptionKey
    fun provideManualEntryEncryptionKey(authHolder: MobilePaymentsSdkAuthenticationHolder): String {
        return authHolder.lastAccountStatusInfo()?.storeAndForwardKey?.bletchley_key_id
            ?: ""
    }

    /**
     * The holder itself implements MerchantLocationProvider, and scoping keeps one binding per app
     * component.
     */
    @SingleIn(AppScope::class)
    @Provides
    fun provideMerchantLocation(authHolder: MobilePaymentsSdkAuthenticationHolder): MerchantLocationProvider {
        return authHolder
    }

    /**
     * Captured once per AppScope component from whatever account status exists at first injection;
     * the non-null assertion on the UNSET default throws if that default has no preferences.
     */
    @SingleIn(AppScope::class)
    @Provides
    fun providePreferences(authHolder: MobilePaymentsSdkAuthenticationHolder): AccountPreferences {
        return authHolder.lastAccountStatusInfo()?.accountPreferences
            ?: UNSET_ACCOUNT_STATUS.accountPreferences!!
    }

    /**
     * Like providePreferences, this is fixed at first injection, so a MerchantCountry obtained
     * before account status arrives keeps the UNSET default.
     */
    @SingleIn(AppScope::class)
    @Provides
    fun provideMerchantCountry(authHolder: MobilePaymentsSdkAuthenticationHolder): MerchantCountry {
        return authHolder.lastAccountStatusInfo()?.merchantCountry
            ?: UNSET_ACCOUNT_STATUS.merchantCountry!!
    }

    @Provides
    fun provideMerchantCountryCodeProvider(merchantCountry: MerchantCountry): MerchantCountryCodeProvider {
        // Parses on every read, so the result follows the injected MerchantCountry; a country that
        // cannot be parsed falls back to US.
        return object : MerchantCountryCodeProvider {
            override val countryCode: CountryCode
                get() {
                    val countryCode = CountryCode.parseCountryCode(merchantCountry.country)
                    return countryCode ?: CountryCode.US
                }
        }
    }

    @SingleIn(AppScope::class)
    @Provides
    fun provideMerchantFeatureFlag(authHolder: MobilePaymentsSdkAuthenticationHolder): MerchantFeatureFlagProvider {
        return authHolder
    }

    /**
     * Returns null both when there is no account status and when the status has no credential.
     */
    @Provides
    @StoreAndForwardUserCredentialProvider
    fun provideStoreAndForwardUserCredential(authHolder: MobilePaymentsSdkAuthenticationHolder): QueuebertStoreAndForwardUserCredential? {
        return authHolder.lastAccountStatusInfo()?.storeAndForwardUserCredential
    }

    /**
     * Returns null when the account status, its location info or its merchant key is missing.
     */
    @Provides
    @MerchantKeyProvider
    fun provideMerchantKey(authHolder: MobilePaymentsSdkAuthenticationHolder): MerchantLocationInfo.MerchantKey? {
        return authHolder.lastAccountStatusInfo()
            ?.merchantLocationInfo?.merchantKey
    }

    /**
     * getCurrentSettings reads offlineFeatures.enabled on each call, while settings emits a single
     * snapshot once.
     */
    @Provides
    fun provideCardreaderStoreAndForwardSettings(offlineFeatures: OfflineFeatures) =
        object : CardreadersStoreAndForwardSettingsProvider {
            override fun getCurrentSettings() =
                CardreadersStoreAndForwardSettingsProvider.StoreAndForwardSettings(
                    isOfflineEnabled = offlineFeatures.enabled
                )

            // Evaluated during construction, so later changes to offlineFeatures.enabled do not
            // reach this flow.
            private val settingsFlow = flowOf(getCurrentSettings())
            override val settings get() = settingsFlow
        }

    /**
     * Each read of status builds a new flow holding Disabled from the main server, so this monitor
     * never reports outage mode as active.
     */
    @Provides
    fun provideOutageModeMonitor() = object : OutageModeMonitor {
        override val status: StateFlow<OutageModeStatus>
            get() = MutableStateFlow<OutageModeStatus>(
                OutageModeStatus.Disabled(source = ServerSource.MainServer)
            ).asStateFlow()
    }
}
