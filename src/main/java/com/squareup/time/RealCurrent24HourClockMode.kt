/*
 * Exposes the monitor's observable 24-hour flag as a property and reads the current setting
 * directly through get24HourClock.
 */
package com.squareup.time

import javax.inject.Inject

class RealCurrent24HourClockMode @Inject constructor(
  private val timeInfoChangedMonitor: TimeInfoChangedMonitor
) : Current24HourClockMode {
  override val is24HourClock get() = timeInfoChangedMonitor.is24HourClock()

  override fun get24HourClock(): Boolean = timeInfoChangedMonitor.is24HourFormat()
}
