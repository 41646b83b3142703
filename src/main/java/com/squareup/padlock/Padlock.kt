package com.squareup.padlock

/**
 * The PIN keypad. Its bottom-left key clears the digits or cancels, and its bottom-right key
 * submits the PIN or skips it; these are the states those keys can show.
 */
interface Padlock {
  enum class PinPadLeftButtonState {
    /** Clears the digits entered. */
    CLEAR,

    /** Shown as clear, but there is nothing to clear. */
    CLEAR_DISABLED,

    /** Cancels PIN entry. */
    CANCEL,
  }

  enum class PinPadRightButtonState {
    /** Submits the PIN: enough digits are entered. */
    CHECK_VALID,

    /** Shown as submit, but too few digits are entered. */
    CHECK_INVALID,

    /** Skips PIN entry, where the card allows it. */
    SKIP_ENABLED,
  }
}
