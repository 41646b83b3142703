package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** How a combobox looks: its field, the tags of the chosen options and the list of options. */
@Immutable
data class MarketComboboxStyle(
  val fieldStyle: MarketFieldStyle,
  val tagStyle: MarketTagStyle,
  val optionTextStyle: MarketLabelStyle,
  val listBackground: RectangleStyle,
  val tagSpacing: DimenModel
)
