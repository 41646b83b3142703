/*
 * Supplies RealLatestFeatureFlagsLoader instances to Dagger from three providers. On each get, the
 * registered flag set and the Dependencies are resolved at once. The service provider is instead
 * wrapped in DoubleCheck.lazy, so the FeatureFlagsService is obtained only when the loader first
 * asks for it, and that loader reuses it afterwards. newInstance is the plain constructor call
 * that get delegates to.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader.Dependencies
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider

public class RealLatestFeatureFlagsLoader_Factory(
  featureFlagsServiceLazy: Provider<FeatureFlagsService>,
  registeredFlags: Provider<Set<FeatureFlag>>,
  dependencies: Provider<Dependencies>,
) : Factory<RealLatestFeatureFlagsLoader> {
  private val featureFlagsServiceLazy: Provider<FeatureFlagsService> = featureFlagsServiceLazy

  private val registeredFlags: Provider<Set<FeatureFlag>> = registeredFlags

  private val dependencies: Provider<Dependencies> = dependencies

  /**
   * Each call creates a new Lazy, so loaders built by separate get calls never share one Lazy
   * wrapper.
   */
  public override fun `get`(): RealLatestFeatureFlagsLoader =
      newInstance(DoubleCheck.lazy(featureFlagsServiceLazy), registeredFlags.`get`(),
      dependencies.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsServiceLazy: Provider<FeatureFlagsService>,
        registeredFlags: Provider<Set<FeatureFlag>>, dependencies: Provider<Dependencies>):
        RealLatestFeatureFlagsLoader_Factory = RealLatestFeatureFlagsLoader_Factory(featureFlagsServiceLazy,
        registeredFlags, dependencies)

    @JvmStatic
    public fun newInstance(featureFlagsServiceLazy: Lazy<FeatureFlagsService>,
        registeredFlags: Set<FeatureFlag>, dependencies: Dependencies):
        RealLatestFeatureFlagsLoader = RealLatestFeatureFlagsLoader(featureFlagsServiceLazy,
        registeredFlags, dependencies)
  }
}
