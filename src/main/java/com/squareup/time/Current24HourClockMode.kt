package com.squareup.time

import kotlinx.coroutines.flow.StateFlow

/** Whether the device shows times on a 24-hour clock. */
interface Current24HourClockMode {
  /** Updated when the device setting changes. */
  val is24HourClock: StateFlow<Boolean>

  /** Reads the device setting now. */
  fun get24HourClock(): Boolean
}
