/*
 * Wraps overlay manager style lookup in a stateless singleton function of the stylesheet alone.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapMarketOverlayManagerStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle

object OverlayManagerStyleReference : (MarketStylesheet) -> MarketOverlayManagerStyle {
  /**
   * Returns whatever mapMarketOverlayManagerStyle, from the overlays mappings package, yields for
   * the stylesheet.
   */
  override fun invoke(p1: MarketStylesheet) = p1.mapMarketOverlayManagerStyle()
}
