/*
 * Function object that forwards a stylesheet to mapWideViewportPopoverStyle and returns the
 * resulting ModalsPopoverStyle unchanged.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapWideViewportPopoverStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle

internal object MarketStylesheetWideViewportPopoverStyleMapping
  :
  (
  MarketStylesheet
) -> ModalsPopoverStyle by (::mapWideViewportPopoverStyle)
