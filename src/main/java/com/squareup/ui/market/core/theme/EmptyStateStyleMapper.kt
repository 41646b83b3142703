/*
 * Derives empty state styling from a stylesheet by forwarding it to mapEmptyStateStyle; the object
 * itself stores nothing between calls.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle

/** Maps a representation of theme into a [MarketEmptyStateStyle]. */
internal object EmptyStateStyleMapper : (MarketStylesheet) -> MarketEmptyStateStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketEmptyStateStyle {
    return mapEmptyStateStyle(stylesheet)
  }
}
