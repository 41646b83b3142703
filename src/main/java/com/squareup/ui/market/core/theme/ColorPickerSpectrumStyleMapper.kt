/*
 * Singleton function object that, called with a stylesheet, returns whatever
 * mapColorPickerSpectrumStyle produces for it.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle

internal object ColorPickerSpectrumStyleMapper :
  (MarketStylesheet) -> MarketColorPickerSpectrumStyle by ::mapColorPickerSpectrumStyle
