/*
 * Builds PosSharedBuyerFeatures for Dagger. get() resolves one Features and one FeatureFlagsClient
 * from their providers and passes them to newInstance, which just calls the constructor. create
 * only wraps the providers, so nothing is resolved until get() runs.
 */
package com.squareup.features.buyer.impl

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class PosSharedBuyerFeatures_Factory(
  private val features: Provider<Features>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<PosSharedBuyerFeatures> {
  override fun `get`(): PosSharedBuyerFeatures = newInstance(
      features.`get`(),
      featureFlagsClient.`get`(),
      )

  public companion object {
    @JvmStatic
    public fun create(features: Provider<Features>, featureFlagsClient: Provider<FeatureFlagsClient>):
        PosSharedBuyerFeatures_Factory = PosSharedBuyerFeatures_Factory(features,
        featureFlagsClient)

    @JvmStatic
    public fun newInstance(features: Features, featureFlagsClient: FeatureFlagsClient):
        PosSharedBuyerFeatures = PosSharedBuyerFeatures(features, featureFlagsClient)
  }
}
