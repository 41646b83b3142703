/*
 * Builds RealHieroglyphKeyProvider instances for Dagger dependency injection. The factory holds
 * one javax.inject Provider per constructor argument. get resolves those providers and passes the
 * values to newInstance, which calls the constructor directly. create wraps a set of providers
 * into a factory, while newInstance builds the object from values that are already resolved.
 */
package com.squareup.posencryption

import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.ms.MinesweeperTicket
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each dependency is stored as an unresolved Provider, so creating the factory fetches nothing;
 * dependencies are obtained only when get runs.
 */
public class RealHieroglyphKeyProvider_Factory(
  private val hieroglyphService: Provider<HieroglyphService>,
  private val msTicket: Provider<MinesweeperTicket>,
  private val keyPairGeneratorTestWrapper: Provider<RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper>,
  private val keyGenAlgorithmParameterSpecTestWrapper:
      Provider<RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper>,
  private val wrappedKeyAlgorithmParameterSpecTestWrapper:
      Provider<RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper>,
  private val keyExpirationCache: Provider<RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache>,
  private val merchantIdProvider: Provider<String>,
  private val keyProvisionCompatibilityChecker: Provider<KeyProvisionCompatibilityChecker>,
) : Factory<RealHieroglyphKeyProvider> {
  /**
   * Each call resolves the providers again, so whether the returned objects share dependencies
   * depends on each provider's own scoping. merchantIdProvider is the only argument passed on as a
   * Provider rather than as its value, which leaves the timing of the merchant id lookup to
   * RealHieroglyphKeyProvider.
   */
  override fun `get`(): RealHieroglyphKeyProvider = newInstance(
      hieroglyphService.`get`(),
      msTicket.`get`(),
      keyPairGeneratorTestWrapper.`get`(),
      keyGenAlgorithmParameterSpecTestWrapper.`get`(),
      wrappedKeyAlgorithmParameterSpecTestWrapper.`get`(),
      keyExpirationCache.`get`(),
      merchantIdProvider,
      keyProvisionCompatibilityChecker.`get`()
  )

  public companion object {
    // Only stores the given providers in a new factory and resolves none of them, so calling it
    // has no effect on the dependency graph.
    @JvmStatic
    public fun create(
      hieroglyphService: Provider<HieroglyphService>,
      msTicket: Provider<MinesweeperTicket>,
      keyPairGeneratorTestWrapper: Provider<RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper>,
      keyGenAlgorithmParameterSpecTestWrapper:
          Provider<RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper>,
      wrappedKeyAlgorithmParameterSpecTestWrapper:
          Provider<RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper>,
      keyExpirationCache: Provider<RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache>,
      merchantIdProvider: Provider<String>,
      keyProvisionCompatibilityChecker: Provider<KeyProvisionCompatibilityChecker>,
    ): RealHieroglyphKeyProvider_Factory = RealHieroglyphKeyProvider_Factory(
        hieroglyphService, msTicket, keyPairGeneratorTestWrapper,keyGenAlgorithmParameterSpecTestWrapper, wrappedKeyAlgorithmParameterSpecTestWrapper, keyExpirationCache, merchantIdProvider, keyProvisionCompatibilityChecker
        )

    // Builds the provider without Dagger's resolution step, so a caller can supply its own
    // wrappers or cache directly; merchantIdProvider stays a Provider<String> here as well.
    @JvmStatic
    public fun newInstance(
      hieroglyphService: HieroglyphService,
      msTicket: MinesweeperTicket,
      keyPairGeneratorTestWrapper: RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper,
      keyGenAlgorithmParameterSpecTestWrapper:
          RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper,
      wrappedKeyAlgorithmParameterSpecTestWrapper:
          RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper,
      keyExpirationCache: RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache,
      merchantIdProvider: Provider<String>,
      keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker,
    ): RealHieroglyphKeyProvider = RealHieroglyphKeyProvider(
        hieroglyphService, msTicket, keyPairGeneratorTestWrapper,keyGenAlgorithmParameterSpecTestWrapper, wrappedKeyAlgorithmParameterSpecTestWrapper, keyExpirationCache, merchantIdProvider, keyProvisionCompatibilityChecker
        )
  }
}
