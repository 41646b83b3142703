package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How an inline status looks: its text, the color, drawable and spoken description of its icon,
 * the icon's size and the gap between icon and text.
 */
@Immutable
data class MarketInlineStatusStyle(
  val textStyle: MarketLabelStyle,
  val iconColor: MarketStateColors,
  @DrawableRes val icon: Int,
  @StringRes val contentDescription: Int,
  val iconSize: MarketSize,
  val iconTextSpacing: DimenModel
)
