/*
 * Function object delegating to mapTooltipDialogStyle, with the tooltip dialog style typed as the
 * general MarketAnchoredDialogStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTooltipDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle

internal object MarketStylesheetTooltipDialogStyleMapping
  :
  (MarketStylesheet) -> MarketAnchoredDialogStyle by (::mapTooltipDialogStyle)
