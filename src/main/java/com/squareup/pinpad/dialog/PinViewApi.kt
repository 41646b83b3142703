/*
 * Declares what a PIN dialog view must support: title and message text, keypad button states, the
 * star row, enabling digits or all buttons, and padlock visibility. Its Listener reports digits,
 * clear, skip, cancel, submit and lost focus back to whoever drives the view.
 */
package com.squareup.pinpad.dialog

import android.content.res.Resources
import com.squareup.padlock.Padlock
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Secret

interface PinViewApi {
  fun setTitle(titleText: TextModel<out CharSequence>)
  fun setMessage(messageText: TextModel<out CharSequence>?)
  fun setErrorMessage(errorMessageText: TextModel<out CharSequence>?)
  fun updateResources(resources: Resources)
  fun setPinPadRightButtonState(state: Padlock.PinPadRightButtonState?)
  fun setPinPadLeftButtonState(state: Padlock.PinPadLeftButtonState?)
  fun setStarsInfo(starsState: PinStarsState)
  fun setDigitsEnabled(enabled: Boolean)
  fun setAllButtonsEnabled(enabled: Boolean)
  fun setPadlockVisible(visible: Boolean)
  fun setListener(listener: Listener)

  interface Listener {
    // Each digit arrives wrapped in Secret rather than as a bare Int.
    fun pinDigitEntered(digit: Secret<Int>)
    fun pinClearClicked()
    fun pinSkipClicked()
    fun pinCancelClicked()
    fun onSubmit()
    fun windowFocusLost()
  }
}
