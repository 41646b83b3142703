/*
 * Handles a back arrow press by emptying the field, dropping focus and hiding the keyboard, and
 * only then running the optional caller callback.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

private class BackArrowPressAction(
  private val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit,
  private val focusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val onBackArrowPress: (() -> Unit)?,
) : () -> Unit {
  override fun invoke() {
    // An empty TextFieldValue resets both the text and the selection.
    onValueChangeWithOptionalFormatting(TextFieldValue())
    focusManager.clearFocus()
    keyboardController?.hide()
    onBackArrowPress?.invoke()
  }
}
