package com.squareup.cardreaders

import com.squareup.cdx.featureflags.TapToPayTabletSupport
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.nfcutils.NfcAdapterShim
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound app-wide as the EcrAvailable implementation, so every injection of EcrAvailable resolves
 * here.
 */
@ContributesBinding(AppScope::class)
class RealEcrAvailable @Inject constructor(
  private val features: Features,
  val nfcAdapter: NfcAdapterShim,
  val hieroglyphKeyProviderRequirementChecker: HieroglyphKeyProviderRequirementChecker,
  private val featureFlagsClient: FeatureFlagsClient
) : EcrAvailable {
  /** True if the ECR Feature flag is enabled and the device supports NFC/EMV */
  override fun isAvailable(): Boolean {
    // The key requirement is checked first, and && short-circuits, so neither flag nor NFC
    // hardware is queried when it fails.
    return hieroglyphKeyProviderRequirementChecker.meetsRequirement &&
      tapToPayFeatureEnabled() &&
      nfcAdapter.supportsNfc()
  }
  /** True if the device supports NFC/EMV */
  override fun isDeviceCompatible(): Boolean {
    return hieroglyphKeyProviderRequirementChecker.meetsRequirement && nfcAdapter.supportsNfc()
  }

  /**
   * Only the flags decide this; the key requirement and NFC support are not checked here.
   */
  override fun isAccountEligible(): Flow<Boolean> = tapToPayFeatureEnabledFlow()

  /** True if the ECR Feature flag is enabled and the device supports NFC/EMV */
  override fun available(): Flow<Boolean> =
    tapToPayFeatureEnabledFlow()
      .map { enabled ->
        hieroglyphKeyProviderRequirementChecker.meetsRequirement &&
          enabled &&
          nfcAdapter.supportsNfc()
      }

  /**
   * NFC being switched on is only queried once availability already holds.
   */
  override fun isAvailableAndNfcEnabled(): Boolean {
    return isAvailable() && nfcAdapter.isEnabled()
  }

  private fun tapToPayFeatureEnabled(): Boolean {
    val androidPaymentECREnabled = features.latest(Feature.ENABLE_ECR).value
    // Either flag alone is enough; the client flag is only read when the ECR flag is off.
    return androidPaymentECREnabled || featureFlagsClient.isEnabled(TapToPayTabletSupport)
  }

  /**
   * combine emits nothing until both flows have emitted once, then re-emits on each change of
   * either. The key requirement and NFC support are read inside the map on each emission but never
   * observed, so a change there alone emits nothing.
   */
  private fun tapToPayFeatureEnabledFlow() =
    combine(
      features.latest(Feature.ENABLE_ECR),
      featureFlagsClient.latest(TapToPayTabletSupport)
    ) { androidPaymentECREnabled,
        squareReaderSdkTapToPayEnabled ->
        // Should only show if either Android Payment flag or Square ReaderSdk feature flag is enabled
        androidPaymentECREnabled || squareReaderSdkTapToPayEnabled
    }
}
