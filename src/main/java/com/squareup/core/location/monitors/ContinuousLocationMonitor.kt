package com.squareup.core.location.monitors

import mortar.Scoped

/**
 * Represents a means of continuously sampling location.
 */
interface ContinuousLocationMonitor : LocationMonitor, Scoped {
  /** Starts location updates */
  fun start()

  /** Pause location updates */
  fun pause()

  /**
   * Determines whether the ContinuousLocationMonitor is receiving locations or not.
   */
  val isRunning: Boolean

  /** Allow caller to set the LocationInterval. */
  fun setInterval(interval: LocationInterval)

  /**
   * 100 days in milliseconds: 100 × 86,400,000 = 8,640,000,000, the same limit LocationComparer
   * passes to MaxAgeConstraint.
   */
  companion object {
    // All locations older than a hundred days shall be purged.
    const val MAX_LOCATION_AGE = 8_640_000_000L
  }
}
