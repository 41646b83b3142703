/*
 * Stateless object that passes each reading straight through to the platform.
 */
package com.squareup.android.util

import android.os.SystemClock
import com.squareup.util.Clock

/** [Clock] read from the system and from Android's [SystemClock]. */
object AndroidClock : Clock {
  /**
   * Wall-clock time; it can jump when the device's time is changed.
   */
  override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

  /**
   * Counts from boot, including deep sleep.
   */
  override fun getElapsedRealtime(): Long = SystemClock.elapsedRealtime()

  override fun getElapsedRealtimeNanos(): Long = SystemClock.elapsedRealtimeNanos()

  /**
   * Stops during deep sleep.
   */
  override fun getUptimeMillis(): Long = SystemClock.uptimeMillis()
}
