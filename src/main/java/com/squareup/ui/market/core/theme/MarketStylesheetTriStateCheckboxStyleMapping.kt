/*
 * Wraps mapTriStateCheckboxStyle through interface delegation, so invoking this object with a
 * stylesheet returns its MarketTriStateCheckboxStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle

internal object MarketStylesheetTriStateCheckboxStyleMapping
  :
  (MarketStylesheet) -> MarketTriStateCheckboxStyle by (::mapTriStateCheckboxStyle)
