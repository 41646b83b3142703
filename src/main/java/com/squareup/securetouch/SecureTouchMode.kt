/*
 * The three secure touch display modes: high contrast, accessibility and regular.
 */
package com.squareup.securetouch

sealed class SecureTouchMode {
  data object HighContrastMode : SecureTouchMode()
  data object AccessibilityMode : SecureTouchMode()
  data object RegularMode : SecureTouchMode()
}
