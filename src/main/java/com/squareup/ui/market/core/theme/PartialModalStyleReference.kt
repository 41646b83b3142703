/*
 * Exposes partial modal style lookup as a stateless singleton function of a stylesheet and
 * PartialModalInput.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.mappings.mapWideViewportPartialModalStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle

object PartialModalStyleReference : (MarketStylesheet, PartialModalInput) -> MarketModalStyle {
  /**
   * Every call routes to mapWideViewportPartialModalStyle, so this reference always yields the
   * wide viewport variant of the partial modal style.
   */
  override fun invoke(p1: MarketStylesheet, p2: PartialModalInput) = p1.mapWideViewportPartialModalStyle(p2)
}
