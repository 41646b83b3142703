/*
 * Delegates its single invoke to mapColorPickerInputFieldStyle, so callers can pass this object
 * wherever a stylesheet-to-style function is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle

internal object ColorPickerInputFieldStyleMapper :
  (MarketStylesheet) -> MarketColorPickerInputFieldStyle by ::mapColorPickerInputFieldStyle
