package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFontWeight

/** Maps a representation of theme into a [MarketStylesheet.FontWeight]. */
internal object FontWeightMapper : (MarketStylesheet) -> MarketStylesheet.FontWeight {
  /**
   * Like FontFamilyMapper, this yields a stylesheet type rather than a component style.
   */
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketStylesheet.FontWeight = mapFontWeight(stylesheet)
}
