/*
 * Dagger Factory for RealKeyProvisionCompatibilityCheckerConfig. create stores the
 * FeatureFlagsClient Provider, and each get resolves it and builds a new config through
 * newInstance.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealKeyProvisionCompatibilityCheckerConfig_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<RealKeyProvisionCompatibilityCheckerConfig> {

  /**
   * Building a new config per call keeps behaviour the same, since the config holds nothing but
   * the client and reads flags on each access.
   */
  override fun get(): RealKeyProvisionCompatibilityCheckerConfig {
    return newInstance(featureFlagsClient.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): RealKeyProvisionCompatibilityCheckerConfig_Factory {
      return RealKeyProvisionCompatibilityCheckerConfig_Factory(featureFlagsClient)
    }

    @JvmStatic
    public fun newInstance(
      featureFlagsClient: FeatureFlagsClient
    ): RealKeyProvisionCompatibilityCheckerConfig {
      return RealKeyProvisionCompatibilityCheckerConfig(featureFlagsClient)
    }
  }
}
