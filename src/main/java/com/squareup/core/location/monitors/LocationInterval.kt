package com.squareup.core.location.monitors

import java.util.concurrent.TimeUnit

/** How often location updates are asked for. */
enum class LocationInterval(private val intervalMillis: Long) {
  STANDARD(TimeUnit.MINUTES.toMillis(1)),
  ;

  /** The minimum time between updates, in milliseconds. */
  fun interval(): Long = intervalMillis
}
