/*
 * Builds ValidatedLocationCacheProvider instances for dependency injection. The factory keeps a
 * Provider for the location monitor, the latest-location store and the comparer, and get()
 * resolves all three and passes them to newInstance.
 */
package com.squareup.location

import com.squareup.core.location.LatestLocationStore
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ValidatedLocationCacheProvider_Factory(
  private val locationMonitor: Provider<ContinuousLocationMonitor>,
  private val latestLocationStore: Provider<LatestLocationStore>,
  private val comparer: Provider<LocationComparer>,
) : Factory<ValidatedLocationCacheProvider> {
  override fun `get`(): ValidatedLocationCacheProvider {
    // Resolves the providers on every call and constructs a fresh ValidatedLocationCacheProvider,
    // so the cached location lives in the resolved store rather than in this object.
    return newInstance(locationMonitor.`get`(), latestLocationStore.`get`(), comparer.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(
      locationMonitor: Provider<ContinuousLocationMonitor>,
      latestLocationStore: Provider<LatestLocationStore>,
      comparer: Provider<LocationComparer>,
    ): ValidatedLocationCacheProvider_Factory = ValidatedLocationCacheProvider_Factory(
      locationMonitor,
      latestLocationStore,
      comparer
    )

    /**
     * Calls the constructor with already resolved values, skipping the providers.
     */
    @JvmStatic
    public fun newInstance(
      locationMonitor: ContinuousLocationMonitor,
      latestLocationStore: LatestLocationStore,
      comparer: LocationComparer,
    ): ValidatedLocationCacheProvider = ValidatedLocationCacheProvider(
      locationMonitor,
      latestLocationStore,
      comparer
    )
  }
}
