package com.squareup.securetouch

import android.graphics.Rect

/**
 * What the app tells the reader's secure touch feature: to start secure touch, and where the
 * keypad it shows has its keys.
 */
sealed class SecureTouchApplicationEvent {
  /**
   * Asks the reader to start secure touch PIN entry.
   */
  data object InitiateSecureTouch : SecureTouchApplicationEvent()

  /**
   * The keypad is on screen. [keyCoordinates] gives the bounds of each key, in pixels of a screen
   * of [screenWidth] by [screenHeight] held in [orientation].
   */
  sealed class SecureTouchKeypadActive : SecureTouchApplicationEvent() {
    abstract val keyCoordinates: Map<SecureKey, Rect>
    abstract val orientation: SecureTouchOrientation
    abstract val screenWidth: Int
    abstract val screenHeight: Int
    abstract val activatePinBypass: Boolean

    data class SecureTouchRegularKeypadActive(
      override val keyCoordinates: Map<SecureKey, Rect>,
      override val orientation: SecureTouchOrientation,
      override val screenWidth: Int,
      override val screenHeight: Int,
      override val activatePinBypass: Boolean
    ) : SecureTouchKeypadActive()

    data class SecureTouchAccessibilityKeypadActive(
      override val keyCoordinates: Map<SecureKey, Rect>,
      override val orientation: SecureTouchOrientation,
      override val screenWidth: Int,
      override val screenHeight: Int,
      override val activatePinBypass: Boolean
    ) : SecureTouchKeypadActive()
  }
}

/**
 * The keys of the secure touch keypad.
 */
enum class SecureKey {
  Zero,
  One,
  Two,
  Three,
  Four,
  Five,
  Six,
  Seven,
  Eight,
  Nine,
  Cancel,
  Clear,
  Delete,
  Done,
  Accessibility,
}

/**
 * How the screen is held while the keypad is shown.
 */
enum class SecureTouchOrientation {
  PORTRAIT,
  LANDSCAPE,
  REVERSE_PORTRAIT,
  REVERSE_LANDSCAPE,
}
