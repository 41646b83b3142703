/*
 * Dagger factory that builds RealOnDemandFeatureFlagsClient from five providers, one for each
 * constructor argument. get() calls every provider's get on each call and passes the results to
 * newInstance. Whether dependencies are shared between clients therefore depends on how the
 * providers are scoped. create and newInstance are static entry points that generated component
 * code can call.
 */
package com.squareup.featureflags

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
public class RealOnDemandFeatureFlagsClient_Factory(
  private val latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
  private val valueExtractor: Provider<FeatureFlagValueExtractor>,
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val bugsnagPriority: Provider<Set<String>>,
  private val featureFlagReads: Provider<FeatureFlagReads>
) : Factory<RealOnDemandFeatureFlagsClient> {
  /**
   * Providers are read in constructor order, and each call to get builds a new client.
   */
  public override fun `get`(): RealOnDemandFeatureFlagsClient =
      newInstance(latestFeatureFlagsLoader.`get`(), valueExtractor.`get`(), deviceIdProvider.`get`(),
      bugsnagPriority.`get`(), featureFlagReads.`get`())

  public companion object {
    // @JvmStatic exposes create as a static method to Java callers.
    @JvmStatic
    public fun create(
      latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
      valueExtractor: Provider<FeatureFlagValueExtractor>,
      deviceIdProvider: Provider<DeviceIdProvider>,
      bugsnagPriority: Provider<Set<String>>,
      featureFlagReads: Provider<FeatureFlagReads>
    ): RealOnDemandFeatureFlagsClient_Factory =
        RealOnDemandFeatureFlagsClient_Factory(latestFeatureFlagsLoader, valueExtractor, deviceIdProvider,
        bugsnagPriority, featureFlagReads)

    @JvmStatic
    public
        // Calls the constructor directly with dependencies that are already resolved, without
        // going through any provider.
        fun newInstance(latestFeatureFlagsLoader: LatestFeatureFlagsLoader, valueExtractor: FeatureFlagValueExtractor, deviceIdProvider: DeviceIdProvider, bugsnagPriority: Set<String>, featureFlagReads: FeatureFlagReads): RealOnDemandFeatureFlagsClient = RealOnDemandFeatureFlagsClient(latestFeatureFlagsLoader, valueExtractor, deviceIdProvider, bugsnagPriority, featureFlagReads)
  }
}
