package com.squareup.ui.market.components.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Stores the text typed into the hyperlink field.
internal class HyperlinkTextChange(
  private val hyperlinkState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
  override fun invoke(value: TextFieldValue) {
    // The whole TextFieldValue is stored, keeping selection and composition along with the text.
    hyperlinkState.value = value
  }
}
