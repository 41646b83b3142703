package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor

/** An accessory: a container holding initials (text) or an icon. */
@Immutable
data class MarketAccessoryStyle(
  val containerStyle: RectangleStyle,
  val textStyle: MarketTextStyle,
  val initialsColor: MarketColor,
  val containerSize: MarketSize,
  val iconSize: MarketSize,
  val iconColor: MarketColor
)
