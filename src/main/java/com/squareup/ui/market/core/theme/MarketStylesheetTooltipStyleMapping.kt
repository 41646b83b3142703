/*
 * Singleton function object that delegates to mapTooltipStyle to derive a MarketTooltipStyle from
 * a stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle

internal object MarketStylesheetTooltipStyleMapping
  :
  (MarketStylesheet) -> MarketTooltipStyle by (::mapTooltipStyle)
