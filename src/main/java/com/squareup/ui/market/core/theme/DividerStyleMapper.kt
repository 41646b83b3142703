/*
 * Combines the stylesheet with DividerStyleInputs to produce divider styling, and hands all the
 * work to mapDividerStyle as a two-argument function value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle

/** Maps a representation of theme into a [MarketDividerStyle]. */
internal object DividerStyleMapper : (MarketStylesheet, DividerStyleInputs) -> MarketDividerStyle {
  /**
   * Both arguments pass through unchanged.
   */
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: DividerStyleInputs
  ): MarketDividerStyle = mapDividerStyle(stylesheet, inputs)
}
