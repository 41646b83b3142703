package com.squareup.location

import android.annotation.SuppressLint
import android.location.Location
import com.squareup.core.location.LatestLocationStore
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A [LocationProvider] which uses [ContinuousLocationMonitor.getBestLastKnownLocation] and caches
 * it to be used when needed.
 */
@ContributesBinding(AppScope::class)
class ValidatedLocationCacheProvider @Inject constructor(
  private val locationMonitor: ContinuousLocationMonitor,
  private val latestLocationStore: LatestLocationStore,
  private val comparer: LocationComparer,
) : LocationProvider {

  @SuppressLint("NewApi")
  override fun getLocation(): Location? {
    val cachedLocation = latestLocationStore.get()
    val queriedLocation = locationMonitor.bestLastKnownLocation.value

    // Keep the cached fix unless the queried one is valid and not older. A tie goes to the queried
    // fix: elapsed 5000 against 5000 is not old.
    if (comparer.isValidLocation(cachedLocation)) {
      if (!comparer.isValidLocation(queriedLocation)) { // If we have a cached location, and the new one isn't valid, return the cached one
        return cachedLocation
      }

      // Both locations were validated above, but the compiler doesn't know they are non-null
      requireNotNull(queriedLocation)
      requireNotNull(cachedLocation)

      // Prefer elapsed realtime when both locations have it, otherwise fall back to wall-clock time
      val isQueriedLocationOld = if (queriedLocation.elapsedRealtimeNanos != 0L &&
        cachedLocation.elapsedRealtimeNanos != 0L
      ) {
        queriedLocation.elapsedRealtimeNanos < cachedLocation.elapsedRealtimeNanos
      } else {
        queriedLocation.time < cachedLocation.time
      }

      if (isQueriedLocationOld) {
        return cachedLocation
      }
    }

    // A valid cache with an invalid query already returned above. So an invalid query here means
    // neither source is usable.
    if (!comparer.isValidLocation(queriedLocation)) {
      return null
    }

    // Only a valid fix that is not older than the cache is written back.
    latestLocationStore.set(queriedLocation)

    return queriedLocation
  }
}
