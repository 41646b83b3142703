package com.squareup.core.location.monitors

import android.location.Location
import kotlinx.coroutines.flow.StateFlow

/** Knows the device's location. */
interface LocationMonitor {
  /** The best location known so far, or null. */
  val bestLastKnownLocation: StateFlow<Location?>

  /** Whether location services are on. */
  val isEnabled: Boolean

  /** Whether the app may read the location. */
  fun hasPermission(): Boolean
}
