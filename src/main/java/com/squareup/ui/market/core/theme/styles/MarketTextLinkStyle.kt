package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a text link looks: its color per state, typography, alignment, least height and padding. */
@Immutable
data class MarketTextLinkStyle(
  val textColor: MarketStateColors,
  val textStyle: MarketTextStyle,
  val textAlignment: MarketTextAlignment,
  val minHeight: DimenModel,
  val padding: FourDimenModel
)
