/*
 * Wraps partial modal overlay style lookup in a stateless singleton function of a stylesheet and
 * PartialModalOverlayInput.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.mappings.overlays.mapPartialModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle

object PartialModalComposeOverlayStyleReference : (MarketStylesheet, PartialModalOverlayInput) -> MarketModalOverlayStyle {
  /**
   * Forwards to mapPartialModalOverlayStyle from the overlays mappings package. The result is
   * typed as MarketModalOverlayStyle, not a partial-specific style type.
   */
  override fun invoke(p1: MarketStylesheet, p2: PartialModalOverlayInput) = p1.mapPartialModalOverlayStyle(p2)
}
