package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable

/** The styles of the fields: a text field, as a field and the accessories around it. */
@Immutable
data class MarketFieldStyles(
  val textFieldStyle: TextFieldStyle
) {
  /** A text field: the [fieldStyle] of the field itself and the [accessoriesStyle] around it. */
  @Immutable
  data class TextFieldStyle(
    val fieldStyle: MarketFieldStyle,
    val accessoriesStyle: MarketFieldAccessoriesStyle
  )
}
