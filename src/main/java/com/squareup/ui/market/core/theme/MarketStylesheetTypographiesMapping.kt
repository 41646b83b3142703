/*
 * Delegates to mapTypographies, deriving the stylesheet's nested Typography type from a
 * stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTypographies

internal object MarketStylesheetTypographiesMapping
  :
  (MarketStylesheet) -> MarketStylesheet.Typography by (::mapTypographies)
