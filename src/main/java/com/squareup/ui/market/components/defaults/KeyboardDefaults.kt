package com.squareup.ui.market.components.defaults

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** The keyboard the Market fields ask for unless told otherwise. */
public object KeyboardDefaults {
  /** A text keyboard whose action key says done. */
  public fun options(): KeyboardOptions =
    KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
}
