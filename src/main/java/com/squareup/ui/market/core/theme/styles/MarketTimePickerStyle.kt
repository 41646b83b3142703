package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** How a time picker looks: the text of its values, the color of the selection and the item height. */
@Immutable
data class MarketTimePickerStyle(
  val valueStyle: MarketLabelStyle,
  val selectedValueStyle: MarketLabelStyle,
  val selectionBackground: RectangleStyle,
  val itemHeight: DimenModel
)
