package com.squareup.pinpad.dialog

import com.squareup.util.Secret

/**
 * What the buyer did on the software PIN pad.
 */
sealed class PinPadOutput {
  /**
   * A digit was entered; it stays wrapped in [Secret] so it never reaches logs.
   */
  data class PinDigitEntered(val digit: Secret<Int>) : PinPadOutput()

  data object PinCleared : PinPadOutput()

  data object PinSkipped : PinPadOutput()

  data object PinCanceled : PinPadOutput()

  data object PinSubmitted : PinPadOutput()

  /**
   * The PIN pad's window lost focus, e.g. to an overlay; the entry is abandoned.
   */
  data object PinFocusLost : PinPadOutput()
}
