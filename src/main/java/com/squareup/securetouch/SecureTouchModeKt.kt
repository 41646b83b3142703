/*
 * Maps each display mode one to one onto its analytics mode type, and JvmName sets the Java facade
 * class name.
 */
@file:JvmName("SecureTouchModeKt")

package com.squareup.securetouch

fun SecureTouchMode.analyticsModeType(): SecureTouchModeType {
  return when (this) {
    SecureTouchMode.AccessibilityMode -> SecureTouchModeType.ACCESSIBILITY
    SecureTouchMode.HighContrastMode -> SecureTouchModeType.HIGH_CONTRAST
    SecureTouchMode.RegularMode -> SecureTouchModeType.REGULAR
  }
}
