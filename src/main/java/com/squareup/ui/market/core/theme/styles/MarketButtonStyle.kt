package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle

/**
 * How a text button looks: the typography and color of its text, its background rectangle, its
 * layout and the activity indicator that it shows while loading.
 */
@Immutable
data class MarketButtonStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: ButtonLayoutStyle,
  val activityIndicatorStyle: MarketRadialActivityIndicatorStyle? = null
)
