/*
 * Singleton function object whose invoke delegates to mapTimePickerStyle, turning a stylesheet
 * into a MarketTimePickerStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTimePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle

internal object MarketStylesheetTimePickerStyleMapping
  :
  (MarketStylesheet) -> MarketTimePickerStyle by (::mapTimePickerStyle)
