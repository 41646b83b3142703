package com.squareup.core.location.providers

import android.location.LocationListener

/** Requests location updates from one location provider of the device. */
interface LocationUpdateManager {
  /** Sends updates to [listener], at most every [minTime] ms and [minDistance] meters. */
  fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float
  )

  /** Sends updates to [listener], at most every [minTime] ms. */
  fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long
  )

  /** Stops the updates requested before. */
  fun removeUpdates()
}
