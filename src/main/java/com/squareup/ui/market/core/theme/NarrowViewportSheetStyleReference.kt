/*
 * Exposes the modal sheet style for narrow viewports as a stateless singleton function that needs
 * only the stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapNarrowViewportSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

object NarrowViewportSheetStyleReference : (MarketStylesheet) -> ModalSheetStyle {
  /**
   * The stylesheet is the only input, so no caller-supplied size or variant affects the result.
   */
  override fun invoke(p1: MarketStylesheet) = p1.mapNarrowViewportSheetStyle()
}
