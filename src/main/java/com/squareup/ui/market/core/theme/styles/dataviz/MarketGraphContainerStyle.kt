package com.squareup.ui.market.core.theme.styles.dataviz

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.DimenModel

/** How the container of a graph looks: its title, its legend, the spacing and the graph's colors. */
@Immutable
data class MarketGraphContainerStyle(
  val titleStyle: MarketLabelStyle,
  val legendStyle: MarketLabelStyle,
  val spacing: DimenModel,
  val graphColorStyle: MarketGraphColorStyle
)

/** What a graph's container is styled by: whether the graph shows a legend. */
@Immutable
data class GraphStyleInputs(
  val showLegend: Boolean = true
)
