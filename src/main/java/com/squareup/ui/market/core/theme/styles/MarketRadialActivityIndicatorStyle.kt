package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How a radial activity indicator looks: its size and stroke, the tints of its loading, success and
 * error states, the unfilled part of a determinate ring, and the colors of its dot, background and
 * stroke.
 */
@Immutable
data class MarketRadialActivityIndicatorStyle(
  val diameter: DimenModel,
  val strokeWidth: DimenModel,
  val loadingTintColor: MarketColor,
  val determinateUnfilledColor: MarketColor,
  val successTintColor: MarketColor,
  val errorTintColor: MarketColor,
  val dotFillColor: MarketColor,
  val backgroundFillColor: MarketColor,
  val strokeColor: MarketColor
)
