/*
 * Builds RealMetronFeatureFlagProvider for Dagger. create wraps a FeatureFlagsClient provider in
 * this factory. Each get call resolves the client from that provider and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.squareup.metron.featureflags

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

class RealMetronFeatureFlagProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealMetronFeatureFlagProvider> {
  /**
   * Returns a new provider on every call and caches nothing here.
   */
  override fun `get`(): RealMetronFeatureFlagProvider =
      newInstance(featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        RealMetronFeatureFlagProvider_Factory = RealMetronFeatureFlagProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient): RealMetronFeatureFlagProvider =
        RealMetronFeatureFlagProvider(featureFlagsClient)
  }
}
