/*
 * Builds RealDatadogFeatureFlagsProvider instances for Dagger from a Provider of
 * FeatureFlagsClient. The create method wraps the Provider, and get resolves a client and passes
 * it to newInstance.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealDatadogFeatureFlagsProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealDatadogFeatureFlagsProvider> {
  /**
   * Each call resolves the client anew and constructs a fresh provider, because this factory keeps
   * no instance.
   */
  public override fun `get`(): RealDatadogFeatureFlagsProvider =
      newInstance(featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        RealDatadogFeatureFlagsProvider_Factory = RealDatadogFeatureFlagsProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient):
        RealDatadogFeatureFlagsProvider = RealDatadogFeatureFlagsProvider(featureFlagsClient)
  }
}
