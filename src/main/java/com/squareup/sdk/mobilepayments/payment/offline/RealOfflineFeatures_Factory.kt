/*
 * Builds RealOfflineFeatures for Dagger, taking the FeatureFlagsClient from a provider only when
 * get() is called, so each get() constructs a new instance.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealOfflineFeatures_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealOfflineFeatures> {
  override fun `get`(): RealOfflineFeatures = newInstance(featureFlagsClient.get())

  public companion object {
    // Only wraps the provider; no client is fetched until get() runs.
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>): RealOfflineFeatures_Factory
        = RealOfflineFeatures_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient): RealOfflineFeatures =
        RealOfflineFeatures(featureFlagsClient)
  }
}
