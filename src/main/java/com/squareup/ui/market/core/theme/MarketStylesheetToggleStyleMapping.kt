/*
 * Singleton wrapper whose invoke forwards a stylesheet to mapToggle and returns its
 * MarketToggleStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapToggle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle

internal object MarketStylesheetToggleStyleMapping
  :
  (
  MarketStylesheet
) -> MarketToggleStyle by (::mapToggle)
