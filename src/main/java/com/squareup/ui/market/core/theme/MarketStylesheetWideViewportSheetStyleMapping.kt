/*
 * Singleton whose invoke delegates to mapWideViewportSheetStyle, mapping a stylesheet to a
 * ModalSheetStyle with no added behavior.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapWideViewportSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

internal object MarketStylesheetWideViewportSheetStyleMapping
  :
  (
  MarketStylesheet
) -> ModalSheetStyle by (::mapWideViewportSheetStyle)
