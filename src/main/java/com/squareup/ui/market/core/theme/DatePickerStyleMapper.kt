/*
 * Object whose invoke passes a stylesheet to mapDatePickerStyle and returns the resulting
 * date-picker style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle

internal object DatePickerStyleMapper : (MarketStylesheet) -> MarketDatePickerStyle by ::mapDatePickerStyle
