/*
 * Builds RealEcrAvailable instances for Dagger. create wraps four Providers in a factory, and get
 * pulls one value from each Provider and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.squareup.cardreaders

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.nfcutils.NfcAdapterShim
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealEcrAvailable_Factory(
  private val features: Provider<Features>,
  private val nfcAdapter: Provider<NfcAdapterShim>,
  private val hieroglyphKeyProviderRequirementChecker:
      Provider<HieroglyphKeyProviderRequirementChecker>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealEcrAvailable> {
  /**
   * Each call constructs a new RealEcrAvailable and reads the Providers in constructor order:
   * features, NFC adapter, requirement checker, then flags client.
   */
  override fun get(): RealEcrAvailable = newInstance(
    features.get(),
    nfcAdapter.get(),
    hieroglyphKeyProviderRequirementChecker.get(),
    featureFlagsClient.get(),
  )

  public companion object {
    // JvmStatic lets Java callers invoke create on the class itself rather than through Companion.
    @JvmStatic
    public fun create(
      features: Provider<Features>,
      nfcAdapter: Provider<NfcAdapterShim>,
      hieroglyphKeyProviderRequirementChecker:
          Provider<HieroglyphKeyProviderRequirementChecker>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): RealEcrAvailable_Factory = RealEcrAvailable_Factory(features, nfcAdapter,
        hieroglyphKeyProviderRequirementChecker, featureFlagsClient)

    // Takes dependencies that are already resolved, so a caller holding the objects can build the
    // class without any Provider.
    @JvmStatic
    public fun newInstance(
      features: Features,
      nfcAdapter: NfcAdapterShim,
      hieroglyphKeyProviderRequirementChecker: HieroglyphKeyProviderRequirementChecker,
      featureFlagsClient: FeatureFlagsClient,
    ): RealEcrAvailable = RealEcrAvailable(features, nfcAdapter,
        hieroglyphKeyProviderRequirementChecker, featureFlagsClient)
  }
}
