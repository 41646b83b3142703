package com.squareup.util

import android.os.Build

/** Facts about the device the app runs on. */
object DeviceInfo {
  /** True when the app runs in an emulator rather than on a real device. */
  val isEmulator: Boolean
    get() = Build.FINGERPRINT.startsWith("generic") ||
      Build.FINGERPRINT.startsWith("unknown") ||
      Build.FINGERPRINT.contains("emulator") ||
      Build.MODEL.contains("Emulator") ||
      Build.MODEL.contains("Android SDK built for") ||
      Build.HARDWARE == "goldfish" ||
      Build.HARDWARE == "ranchu" ||
      Build.PRODUCT.startsWith("sdk") ||
      Build.PRODUCT.contains("emulator")
}
