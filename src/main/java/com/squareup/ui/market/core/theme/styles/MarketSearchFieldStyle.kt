package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** How a search field looks: the field, the color and size of its search icon, and its height. */
@Immutable
data class MarketSearchFieldStyle(
  val fieldStyle: MarketFieldStyle,
  val iconColor: MarketStateColors,
  val iconSize: DimenModel,
  val height: DimenModel
)
