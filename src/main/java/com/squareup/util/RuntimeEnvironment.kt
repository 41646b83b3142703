package com.squareup.util

import android.os.Build

/** What the code runs on. */
object RuntimeEnvironment {
  /** True in a JVM test (the Android framework is the Robolectric one), false on a device. */
  @JvmStatic
  fun isJvmTest(): Boolean = Build.FINGERPRINT == ROBOLECTRIC_FINGERPRINT

  private const val ROBOLECTRIC_FINGERPRINT = "robolectric"
}
