package com.squareup.core.location.comparer

import android.location.Location

import com.squareup.core.location.constraint.AccuracyConstraint
import com.squareup.core.location.constraint.BuggyNaNConstraint
import com.squareup.core.location.constraint.CompositeLocationConstraint
import com.squareup.core.location.constraint.LocationConstraint
import com.squareup.core.location.constraint.MaxAgeConstraint
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Clock

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Used to compare two locations and determine which one is most correct.
 */
@SingleIn(AppScope::class)
class LocationComparer internal constructor(vararg additionalConstraints: LocationConstraint) {
  private val constraints: CompositeLocationConstraint

  /**
   * 100 days is 100 × 86,400,000 = 8,640,000,000 ms, the same value as
   * ContinuousLocationMonitor.MAX_LOCATION_AGE.
   */
  @Inject constructor(clock: Clock) : this(
      // All locations older than a hundred days shall be purged.
      MaxAgeConstraint(clock, TimeUnit.DAYS.toMillis(100))
  )

  /**
   * The NaN and accuracy constraints are always included. Constructor arguments only add to them
   * and never replace them.
   */
  init {
    // Locations must be better than this this to be used at all.
    val constraintList: MutableList<LocationConstraint> = ArrayList()
    constraintList.add(BuggyNaNConstraint())
    constraintList.add(AccuracyConstraint(MIN_ACCURACY))
    constraintList.addAll(listOf(*additionalConstraints))
    constraints = CompositeLocationConstraint(*constraintList.toTypedArray<LocationConstraint>())
  }

  /**
   * Takes a few locations and returns which one is most likely to be correct or `null` if
   * none of the locations is valid.
   */
  fun getBestLocation(vararg locations: Location?): Location? {
    // Candidates are taken left to right, so null, invalid or empty input leaves the result null.
    var bestLocation: Location? = null
    for (location in locations) {
      if (isBetterLocation(bestLocation, location)) {
        bestLocation = location
      }
    }
    return bestLocation
  }

  /** Determines whether [location] is better than [currentBestLocation].  */
  fun isBetterLocation(
    currentBestLocation: Location?,
    location: Location?
  ): Boolean {
    if (location == null || !isValidLocation(location)) {
      return false
    }

    if (currentBestLocation == null) {
      // A new location is always better than no location
      return true
    }

    // Check whether the new location fix is newer or older.
    val timeDelta =
      if (location.elapsedRealtimeNanos != 0L && currentBestLocation.elapsedRealtimeNanos != 0L) {
        (location.elapsedRealtimeNanos - currentBestLocation.elapsedRealtimeNanos) / 1000000
      } else {
        location.time - currentBestLocation.time
      }
    // A delta of exactly 60,000 ms is neither significantly newer nor significantly older.
    val isSignificantlyNewer = timeDelta > TIME_DELTA_THRESHOLD_MS
    val isSignificantlyOlder = timeDelta < -TIME_DELTA_THRESHOLD_MS
    val isNewer = timeDelta > 0

    // If it's been more than a minute since the current location, use the new location.
    if (isSignificantlyNewer) {
      return true
      // If the new location is more than a minute older, it must be worse
    } else if (isSignificantlyOlder) {
      return false
    }

    // Check whether the new location fix is more or less accurate
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
    val isMoreAccurate = accuracyDelta < 0
    val isSameAccuracy = accuracyDelta == 0

    // Check if the old and new location are from the same provider
    val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)

    // Determine location quality using a combination of timeliness and accuracy
    if (isMoreAccurate) {
      return true
    } else if (isNewer && isSameAccuracy) {
      return true
    } else if (isNewer && isFromSameProvider) {
      return true
    }
    // Reached when the fix is older or the same age and not more accurate, or newer but less
    // accurate from a different provider.
    return false
  }

  /**
   * Determine if this location is usable or not.
   */
  fun isValidLocation(location: Location?): Boolean {
    return location != null && constraints.isSatisfied(location)
  }

  private fun isSameProvider(
    provider1: String?,
    provider2: String?
  ): Boolean {
    // Two null providers count as the same provider.
    return if (provider1 == null) {
      provider2 == null
    } else provider1 == provider2
  }

  companion object {
    /**
     * A new location is considered significantly newer if it occurred more than one minute after
     * the old location.
     */
    const val TIME_DELTA_THRESHOLD_MS = 1000L * 60

    /**
     * Accuracy passed to the [AccuracyConstraint] every location has to satisfy.
     */
    const val MIN_ACCURACY = 200f
  }
}
