package com.squareup.securetouch

/**
 * Told by the reader's secure touch feature what happens on the reader side.
 */
interface SecureTouchFeatureNativeListener {
  /** The device's touch reporting is off: the reader takes the touches. */
  fun secureTouchEnabled()

  /** The reader hid its PIN pad. */
  fun secureTouchDisabled()

  /** The reader asks for the PIN, as [secureTouchPinRequestData] describes. */
  fun hardwarePinRequested(secureTouchPinRequestData: SecureTouchPinRequestData)

  /** A key press or keypad event from the reader. */
  fun secureTouchFeatureEvent(event: SecureTouchFeatureEvent)
}
