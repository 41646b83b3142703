package com.squareup.ui.market.core.theme.styles.dataviz

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import kotlinx.collections.immutable.ImmutableList

/** The colors of data visualizations: the palette for categories, in the order they are used. */
@Immutable
data class MarketDataVizStyle(
  val categoricalPalette: ImmutableList<MarketColor>
)

/** The colors of a graph: its [palette] and the [backgroundColor] behind it. */
@Immutable
data class MarketGraphColorStyle(
  val palette: ImmutableList<MarketColor>,
  val backgroundColor: MarketColor
)
