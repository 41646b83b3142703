/*
 * Wraps mapLabelStyle as a singleton function object, so calling it with a stylesheet and a
 * MarketLabelType returns that function's MarketLabelStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType

internal object MarketStylesheetTextStyleMapping
  :
  (MarketStylesheet, MarketLabelType) -> MarketLabelStyle by (::mapLabelStyle)
