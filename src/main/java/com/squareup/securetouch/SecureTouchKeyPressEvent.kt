package com.squareup.securetouch

import kotlinx.serialization.Serializable

/**
 * A key press reported by the reader while the secure touch keypad is shown. The reader never
 * reports which digit was pressed.
 */
@Serializable
sealed class SecureTouchKeyPressEvent : SecureTouchFeatureEvent()

/** The cancel key was pressed. */
@Serializable
data object SecureTouchUserCancelled : SecureTouchKeyPressEvent()

/** The done key was pressed. */
@Serializable
data object SecureTouchUserDone : SecureTouchKeyPressEvent()

/** The clear key was pressed, so every digit entered so far is gone. */
@Serializable
data object KeypadCleared : SecureTouchKeyPressEvent()

/** The delete key was pressed, so the last digit entered is gone. */
@Serializable
data object KeypadDeletePressed : SecureTouchKeyPressEvent()

/** The accessibility key was pressed. */
@Serializable
data object KeypadAccessibilityPressed : SecureTouchKeyPressEvent()

/** A digit was entered. */
@Serializable
data object KeypadDigitEntered : SecureTouchKeyPressEvent()

/**
 * The accessible keypad of [keypadType] was centred on [center], where the user first touched.
 */
@Serializable
data class AccessibilityKeypadCenter(
  val center: SecureTouchPoint,
  val keypadType: AccessibilityKeypadType
) : SecureTouchKeyPressEvent()

/** The reader refused a key press, e.g. done with too few digits. */
@Serializable
data object KeypadInvalidAction : SecureTouchKeyPressEvent()

/** A touch went down on the cancel key. */
@Serializable
data object KeypadCancelStaged : SecureTouchKeyPressEvent()

/** A touch went down on the clear key. */
@Serializable
data object KeypadClearStaged : SecureTouchKeyPressEvent()

/** A touch went down on the done key. */
@Serializable
data object KeypadDoneStaged : SecureTouchKeyPressEvent()

/** A touch went down on a digit key. */
@Serializable
data object KeypadDigitStaged : SecureTouchKeyPressEvent()

/** The cancel key was touched. */
@Serializable
data object KeypadCancelTouched : SecureTouchKeyPressEvent()

/** The clear key was touched. */
@Serializable
data object KeypadClearTouched : SecureTouchKeyPressEvent()

/** A digit key was touched. */
@Serializable
data object KeypadDigitTouched : SecureTouchKeyPressEvent()

/** The done key was touched. */
@Serializable
data object KeypadDoneTouched : SecureTouchKeyPressEvent()

/** The keypad was touched outside every key. */
@Serializable
data object KeypadNoKeyAreaTouched : SecureTouchKeyPressEvent()

/** A touch outside every key was released. */
@Serializable
data object TouchUpFromNoKeyArea : SecureTouchKeyPressEvent()
