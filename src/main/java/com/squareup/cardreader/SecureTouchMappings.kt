/*
 * Translates between the app's secure touch types and the reader library's STM enums. The pos's
 * screen orientation goes out as a CrsStmOrientation. Each PIN pad button id that comes back
 * becomes either the key it stands for or the event a press of it raises. All three functions are
 * when expressions over enums, so they must name every entry; a new entry on either side stops the
 * build until it is mapped here. The two button functions read the same ids, so keep their
 * mappings in step.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsStmOrientation
import com.squareup.cardreader.lcr.CrsStmPinPadEventId
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_0
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_1
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_2
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_3
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_4
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_5
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_6
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_7
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_8
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_9
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_ACCESSIBILITY
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_BACK
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_CANCEL
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_CLEAR
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_DONE
import com.squareup.cardreader.lcr.CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_MAX
import com.squareup.securetouch.IgnoredEvent
import com.squareup.securetouch.KeypadAccessibilityPressed
import com.squareup.securetouch.KeypadCleared
import com.squareup.securetouch.KeypadDeletePressed
import com.squareup.securetouch.KeypadDigitEntered
import com.squareup.securetouch.SecureKey
import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchOrientation
import com.squareup.securetouch.SecureTouchUserCancelled
import com.squareup.securetouch.SecureTouchUserDone

/** The reader library's number for this orientation. */
internal fun SecureTouchOrientation.toStmOrientation(): CrsStmOrientation = when (this) {
  // Each orientation maps one to one to the entry of the same name.
  SecureTouchOrientation.PORTRAIT -> CrsStmOrientation.CRS_STM_ORIENTATION_PORTRAIT
  SecureTouchOrientation.LANDSCAPE -> CrsStmOrientation.CRS_STM_ORIENTATION_LANDSCAPE
  SecureTouchOrientation.REVERSE_PORTRAIT -> CrsStmOrientation.CRS_STM_ORIENTATION_REVERSE_PORTRAIT
  SecureTouchOrientation.REVERSE_LANDSCAPE ->
    CrsStmOrientation.CRS_STM_ORIENTATION_REVERSE_LANDSCAPE
}

/** The key of the app's keypad that this reader button is; null for the MAX sentinel. */
internal fun CrsStmPinPadEventId.toSecureKey(): SecureKey? = when (this) {
  // Each digit button maps to the SecureKey of the same digit, so ID_3 gives SecureKey.Three.
  CRS_STM_EVENT_BUTTON_ID_0 -> SecureKey.Zero
  CRS_STM_EVENT_BUTTON_ID_1 -> SecureKey.One
  CRS_STM_EVENT_BUTTON_ID_2 -> SecureKey.Two
  CRS_STM_EVENT_BUTTON_ID_3 -> SecureKey.Three
  CRS_STM_EVENT_BUTTON_ID_4 -> SecureKey.Four
  CRS_STM_EVENT_BUTTON_ID_5 -> SecureKey.Five
  CRS_STM_EVENT_BUTTON_ID_6 -> SecureKey.Six
  CRS_STM_EVENT_BUTTON_ID_7 -> SecureKey.Seven
  CRS_STM_EVENT_BUTTON_ID_8 -> SecureKey.Eight
  CRS_STM_EVENT_BUTTON_ID_9 -> SecureKey.Nine
  CRS_STM_EVENT_BUTTON_ID_CANCEL -> SecureKey.Cancel
  CRS_STM_EVENT_BUTTON_ID_CLEAR -> SecureKey.Clear
  CRS_STM_EVENT_BUTTON_ID_DONE -> SecureKey.Done
  // The library's BACK button is the keypad's Delete key; it raises KeypadDeletePressed in
  // toKeyPressEvent.
  CRS_STM_EVENT_BUTTON_ID_BACK -> SecureKey.Delete
  CRS_STM_EVENT_BUTTON_ID_ACCESSIBILITY -> SecureKey.Accessibility
  // MAX is not a button, so it has no key, and callers must handle null.
  CRS_STM_EVENT_BUTTON_ID_MAX -> null
}

/** What a press of this reader button means; the MAX sentinel is ignored. */
internal fun CrsStmPinPadEventId.toKeyPressEvent(): SecureTouchFeatureEvent = when (this) {
  // Every digit raises the same KeypadDigitEntered, which carries no digit; only toSecureKey tells
  // which digit was pressed.
  CRS_STM_EVENT_BUTTON_ID_0,
  CRS_STM_EVENT_BUTTON_ID_1,
  CRS_STM_EVENT_BUTTON_ID_2,
  CRS_STM_EVENT_BUTTON_ID_3,
  CRS_STM_EVENT_BUTTON_ID_4,
  CRS_STM_EVENT_BUTTON_ID_5,
  CRS_STM_EVENT_BUTTON_ID_6,
  CRS_STM_EVENT_BUTTON_ID_7,
  CRS_STM_EVENT_BUTTON_ID_8,
  CRS_STM_EVENT_BUTTON_ID_9 -> KeypadDigitEntered
  // Cancel and Done map to user events, while Clear, Back and Accessibility map to keypad events.
  CRS_STM_EVENT_BUTTON_ID_CANCEL -> SecureTouchUserCancelled
  CRS_STM_EVENT_BUTTON_ID_CLEAR -> KeypadCleared
  CRS_STM_EVENT_BUTTON_ID_DONE -> SecureTouchUserDone
  CRS_STM_EVENT_BUTTON_ID_BACK -> KeypadDeletePressed
  CRS_STM_EVENT_BUTTON_ID_ACCESSIBILITY -> KeypadAccessibilityPressed
  // MAX is wrapped as IgnoredEvent with its enum name rather than dropped, so this function never
  // returns null.
  CRS_STM_EVENT_BUTTON_ID_MAX -> IgnoredEvent(name)
}
