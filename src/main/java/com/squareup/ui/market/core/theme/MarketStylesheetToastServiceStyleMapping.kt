/*
 * Makes mapToastServiceStyle usable as a named object; invoking it with a stylesheet simply
 * forwards to that function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle

internal object MarketStylesheetToastServiceStyleMapping
  :
  (MarketStylesheet) -> MarketToastServiceStyle by (::mapToastServiceStyle)
