package com.squareup.cardreaders

import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

/**
 * What the readers are started with for the logged-in merchant: the feature flags sent to the
 * reader firmware and to the card reader library, the merchant's codes and currency, and which
 * readers the merchant may use; the store-and-forward settings and outage monitor its readers'
 * secure sessions follow.
 *
 * [countryCode] is the merchant category code the payment feature is initialized with.
 */
data class CardreaderInitParameters(
  val readerFwFeatureFlagsProvider: () -> Map<String, Boolean>,
  val libcardreaderFeatureFlagsProvider: () -> Map<String, Boolean>,
  val countryCode: Int,
  val dashboardCurrency: Int,
  val merchantCurrency: Int,
  val merchantToken: String,
  val tapToPayEnabled: Boolean,
  val cdpR12Enabled: Boolean,
  val cdpR6Enabled: Boolean,
  val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  val outageModeMonitor: OutageModeMonitor,
  val featureFlagNotifier: Provider<FeatureFlagNotifier>,
  val accountCountryCode: Int? = null,
) {
  val mcc: Int get() = countryCode

  /** The currency code the reader's payment feature works in. */
  val currencyCode: Int get() = merchantCurrency

  val eligibleForSquareCardProcessing: Boolean get() = tapToPayEnabled

  val canUseR6: Boolean get() = cdpR6Enabled

  val canUseR12: Boolean get() = cdpR12Enabled

  /** The flags for the reader firmware, read now. */
  fun featureFlags(): Map<String, Boolean> = readerFwFeatureFlagsProvider()

  /** The flags for the card reader library, read now. */
  fun lcrFeatureFlags(): Map<String, Boolean> = libcardreaderFeatureFlagsProvider()
}

/**
 * Tells the readers when the merchant's feature flags were fetched again, so the flags can be
 * sent to them anew.
 */
interface FeatureFlagNotifier {
  val featureFlagUpdates: Flow<Unit>
}
