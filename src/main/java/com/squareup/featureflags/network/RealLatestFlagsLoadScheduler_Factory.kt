/*
 * Supplies RealLatestFlagsLoadScheduler instances to Dagger from four providers: the loader, the
 * time source, the feature flags client and the additional refresh triggers. get resolves three of
 * them immediately. The client provider goes through DoubleCheck.lazy instead, so the
 * FeatureFlagsClient is fetched only when the scheduler first calls get on it, and the same
 * instance is returned after that. create wraps the providers in a factory, while newInstance
 * takes already-resolved values and calls the constructor.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.time.CurrentTime
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider

public class RealLatestFlagsLoadScheduler_Factory(
  latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
  currentTime: Provider<CurrentTime>,
  lazyFeatureFlagsClient: Provider<FeatureFlagsClient>,
  additionalRefreshTriggers: Provider<AdditionalFeatureFlagsRefreshes>,
) : Factory<RealLatestFlagsLoadScheduler> {
  private val latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader> =
      latestFeatureFlagsLoader

  private val currentTime: Provider<CurrentTime> = currentTime

  private val lazyFeatureFlagsClient: Provider<FeatureFlagsClient> = lazyFeatureFlagsClient

  private val additionalRefreshTriggers: Provider<AdditionalFeatureFlagsRefreshes> =
      additionalRefreshTriggers

  /**
   * Arguments must follow the constructor order: loader, time, lazy client, triggers. A fresh Lazy
   * is made here for each scheduler rather than stored, so the factory itself holds only
   * providers.
   */
  public override fun `get`(): RealLatestFlagsLoadScheduler =
      newInstance(latestFeatureFlagsLoader.`get`(), currentTime.`get`(),
      DoubleCheck.lazy(lazyFeatureFlagsClient), additionalRefreshTriggers.`get`())

  public companion object {
    @JvmStatic
    public fun create(latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
        currentTime: Provider<CurrentTime>,
        lazyFeatureFlagsClient: Provider<FeatureFlagsClient>,
        additionalRefreshTriggers: Provider<AdditionalFeatureFlagsRefreshes>):
        RealLatestFlagsLoadScheduler_Factory =
        RealLatestFlagsLoadScheduler_Factory(latestFeatureFlagsLoader, currentTime,
        lazyFeatureFlagsClient, additionalRefreshTriggers)

    @JvmStatic
    public fun newInstance(latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
        currentTime: CurrentTime, lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>,
        additionalRefreshTriggers: AdditionalFeatureFlagsRefreshes): RealLatestFlagsLoadScheduler =
        RealLatestFlagsLoadScheduler(latestFeatureFlagsLoader, currentTime, lazyFeatureFlagsClient,
        additionalRefreshTriggers)
  }
}
