package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a choice button that shows an icon looks: its icon's size and colors, and its background. */
@Immutable
data class MarketIconChoiceButtonStyle(
  val iconSize: DimenModel,
  val iconColors: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val minHeight: DimenModel,
  val padding: FourDimenModel
)
