/*
 * Fits anywhere a function from stylesheet to swatch-grid style is required, and its invoke
 * forwards directly to mapColorPickerSwatchGridStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle

internal object ColorPickerSwatchGridStyleMapper :
  (MarketStylesheet) -> MarketColorPickerSwatchGridStyle by ::mapColorPickerSwatchGridStyle
