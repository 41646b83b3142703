package com.squareup.container.orientation

import android.content.pm.ActivityInfo

/** An orientation a screen can lock the activity to, as the activity's requested orientation. */
enum class Orientation(val activityInfoOrientation: Int) {
  /** No lock: the device's defaults apply. */
  UNLOCKED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
  PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
  LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
}
