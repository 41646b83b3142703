/*
 * Builds graph container styling from a stylesheet and GraphStyleInputs, exposing
 * mapGraphContainerStyle as a stateless two-argument function value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.dataviz.mapGraphContainerStyle
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphContainerStyle

/** Maps a representation of theme into a [MarketGraphContainerStyle]. */
internal object GraphContainerStyleMapper : (MarketStylesheet, GraphStyleInputs) -> MarketGraphContainerStyle {
  /**
   * The stylesheet and inputs are passed through in the same order they arrive.
   */
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: GraphStyleInputs
  ): MarketGraphContainerStyle = mapGraphContainerStyle(stylesheet, inputs)
}
