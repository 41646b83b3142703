/*
 * Object form of mapColorPickerStyle, whose invoke takes one stylesheet and forwards it unchanged.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle

internal object ColorPickerStyleMapper :
  (MarketStylesheet) -> MarketColorPickerStyle by ::mapColorPickerStyle
