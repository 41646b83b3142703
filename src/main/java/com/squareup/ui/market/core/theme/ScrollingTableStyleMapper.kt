/*
 * Types and binds the stylesheet-only mapper for scrolling table styles.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapScrollingTableStyle
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle

internal typealias ScrollingTableStyleMapper = (
  stylesheet: MarketStylesheet,
) -> MarketScrollingTableStyle

/**
 * Any function of the alias type can be used in its place.
 */
internal val scrollingTableStyleMapper: ScrollingTableStyleMapper = ::mapScrollingTableStyle
