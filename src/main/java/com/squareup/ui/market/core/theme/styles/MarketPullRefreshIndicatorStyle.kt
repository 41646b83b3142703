package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How the pull-to-refresh indicator looks: its circle, the progress arc and its track, the arc's
 * stroke, and the radial activity indicator shown while refreshing.
 */
@Immutable
data class MarketPullRefreshIndicatorStyle(
  val circleColor: MarketColor,
  val progressColor: MarketColor,
  val trackColor: MarketColor,
  val progressStrokeWidth: DimenModel,
  val radialActivityIndicatorStyle: MarketRadialActivityIndicatorStyle
)
