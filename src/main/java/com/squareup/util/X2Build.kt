package com.squareup.util

import android.os.Build

/** Facts about the build of the device the app runs on. */
object X2Build {
  /** True on a device made by Square (its own hardware), rather than a phone or tablet. */
  @JvmStatic
  fun isSquareDevice(): Boolean = Build.MANUFACTURER.equals("Square", ignoreCase = true)
}
