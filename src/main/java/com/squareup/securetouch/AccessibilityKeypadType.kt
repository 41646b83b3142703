package com.squareup.securetouch

import kotlinx.serialization.Serializable

/**
 * Which accessible keypad the reader centred: the one for digits 1 to 9, or the one for 0.
 */
@Serializable
enum class AccessibilityKeypadType {
  KeypadOneThroughNine,
  KeypadZero,
}
