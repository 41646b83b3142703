/*
 * Wraps item tile style lookup in a stateless singleton function of the stylesheet and
 * ItemTileInputs.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapItemTileStyle
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle

object ItemTileStyleReference : (MarketStylesheet, ItemTileInputs) -> MarketItemTileStyle {
  /**
   * Delegates entirely to mapItemTileStyle with both arguments unchanged.
   */
  override fun invoke(p1: MarketStylesheet, p2: ItemTileInputs) = p1.mapItemTileStyle(p2)
}
