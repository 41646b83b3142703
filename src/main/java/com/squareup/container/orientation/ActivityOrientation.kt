package com.squareup.container.orientation

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.squareup.util.DeviceScreenSizeInfo

/** The main thread's handler, on which orientation requests of one cycle are posted. */
internal val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Locks [activity] to [orientation] (already resolved for the device class of [screenSize]);
 * [Orientation.UNLOCKED] unlocks it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun requestOrientation(
  screenSize: DeviceScreenSizeInfo,
  orientation: Orientation,
  activity: ComponentActivity
) {
  if (activity.requestedOrientation != orientation.activityInfoOrientation) {
    activity.requestedOrientation = orientation.activityInfoOrientation
  }
}
