package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** How a tab bar looks: its tabs, its background and its height. */
@Immutable
data class MarketTabBarStyle(
  val labelStyle: MarketLabelStyle,
  val iconColors: MarketStateColors,
  val backgroundColor: MarketColor,
  val height: DimenModel
)
