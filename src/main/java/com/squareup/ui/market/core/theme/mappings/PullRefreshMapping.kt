/*
 * Builds the pull-to-refresh indicator style from color tokens: a white circle, blue progress over
 * a divider-colored track, and a fixed 2dp stroke. The spinner part reuses the stylesheet's MEDIUM
 * radial activity indicator style and recolors it.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.core.theme.styles.MarketPullRefreshIndicatorStyle
import com.squareup.ui.model.resources.FixedDimen

/**
 * The radial style keeps the MEDIUM geometry, but its dot, background and stroke colors are all
 * replaced with the same blue fill as the progress arc.
 */
internal fun mapPullRefreshIndicatorStyle(stylesheet: MarketStylesheet): MarketPullRefreshIndicatorStyle =
  MarketPullRefreshIndicatorStyle(
    circleColor = MarketColor(stylesheet.colorTokens.coreFillWhiteColor),
    progressColor = MarketColor(stylesheet.colorTokens.coreBlueFillColor),
    trackColor = MarketColor(stylesheet.colorTokens.dividerFillColor),
    progressStrokeWidth = FixedDimen(2, FixedDimen.Unit.DP),
    radialActivityIndicatorStyle = stylesheet.radialActivityIndicatorStyles[
      RadialActivityIndicatorInputs(RadialActivityIndicator.Size.MEDIUM)
    ].copy(
      dotFillColor = MarketColor(stylesheet.colorTokens.coreBlueFillColor),
      backgroundFillColor = MarketColor(stylesheet.colorTokens.coreBlueFillColor),
      strokeColor = MarketColor(stylesheet.colorTokens.coreBlueFillColor)
    )
  )
