/*
 * Handles a cancel press by emptying the field and notifying the optional callback, then keeps the
 * user editing by refocusing the field and showing the keyboard.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

private class CancelPressedAction(
  private val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit,
  private val onCancelPressed: (() -> Unit)?,
  private val focusRequester: FocusRequester,
  private val keyboardController: SoftwareKeyboardController?,
) : () -> Unit {
  override fun invoke() {
    onValueChangeWithOptionalFormatting(TextFieldValue())
    onCancelPressed?.invoke()
    focusRequester.requestFocus()
    // Skipped when no keyboard controller is available.
    keyboardController?.show()
  }
}
