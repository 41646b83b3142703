/*
 * Exposes mapDragHandleStyle as a stateless singleton function, so drag handle styling can be
 * computed from any stylesheet when needed.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle

/** Maps a representation of theme into a [MarketDragHandleStyle]. */
internal object DragHandleStyleMapper : (MarketStylesheet) -> MarketDragHandleStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketDragHandleStyle {
    return mapDragHandleStyle(stylesheet)
  }
}
