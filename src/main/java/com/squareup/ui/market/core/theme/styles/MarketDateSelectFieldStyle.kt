package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable

/** How a field that selects a date looks: the field and the date picker it opens. */
@Immutable
data class MarketDateSelectFieldStyle(
  val fieldStyle: MarketFieldStyle,
  val datePickerStyle: MarketDatePickerStyle
)
