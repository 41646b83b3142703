package com.squareup.util;

import android.location.Location;

/**
 * The app's source of time, injected so that code that reads the time can be driven by a
 * different clock.
 */
public interface Clock {
  /** Wall clock time, milliseconds since the epoch. */
  long getCurrentTimeMillis();

  /** Milliseconds since boot, counting deep sleep. */
  long getElapsedRealtime();

  /** Nanoseconds since boot, counting deep sleep. */
  long getElapsedRealtimeNanos();

  /** Milliseconds since boot, not counting deep sleep. */
  long getUptimeMillis();

  /** True if [location] was fixed no longer than [millis] ago. */
  default boolean withinPast(Location location, long millis) {
    return getCurrentTimeMillis() - location.getTime() <= millis;
  }
}
