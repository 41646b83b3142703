/*
 * Provides inline status styling as a stateless singleton function that picks a style from the
 * stylesheet by InlineStatus.Variant.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.mappings.mapInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle

object InlineStatusStyleReference : (MarketStylesheet, InlineStatus.Variant) -> MarketInlineStatusStyle {
  /**
   * The variant is handed over unchanged, so mapInlineStatusStyle alone decides how each variant
   * maps.
   */
  override fun invoke(p1: MarketStylesheet, p2: InlineStatus.Variant) = p1.mapInlineStatusStyle(p2)
}
