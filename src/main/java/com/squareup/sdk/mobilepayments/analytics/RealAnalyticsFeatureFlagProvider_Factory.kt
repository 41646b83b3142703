/*
 * Constructs RealAnalyticsFeatureFlagProvider for Dagger, pulling the FeatureFlagsClient out of
 * the held Provider only when get is called, not when the factory is created.
 */
package com.squareup.sdk.mobilepayments.analytics

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealAnalyticsFeatureFlagProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealAnalyticsFeatureFlagProvider> {
  /**
   * Every call asks the provider again and builds a new instance; nothing is cached here.
   */
  public override fun `get`(): RealAnalyticsFeatureFlagProvider =
      newInstance(featureFlagsClient.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        RealAnalyticsFeatureFlagProvider_Factory = RealAnalyticsFeatureFlagProvider_Factory(featureFlagsClient)

    // Lets a caller that already holds a client skip the Provider wrapper; get routes through this
    // too, so both paths construct the object the same way.
    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient):
        RealAnalyticsFeatureFlagProvider = RealAnalyticsFeatureFlagProvider(featureFlagsClient)
  }
}
