package com.squareup.util

/** The size class of the device's screen. */
data class DeviceScreenSizeInfo(
  val isTablet: Boolean
) {
  val isPhone: Boolean get() = !isTablet
}
