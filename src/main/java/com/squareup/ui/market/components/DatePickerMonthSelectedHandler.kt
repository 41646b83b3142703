/*
 * Builds a month-pick handler that updates state and calendar, then notifies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableIntState
import java.util.Calendar

/**
 * If no MarketMonth has that calendarInt, there is no notification, but state and calendar still
 * change.
 */
private fun DatePickerMonthSelectedHandler(
  calendarContext: CalendarContextWrapper,
  selectedMonth: MutableIntState,
  onMonthSelected: (MarketMonth) -> Unit
): (Int) -> Unit = { newValue ->
  selectedMonth.intValue = newValue
  calendarContext.calendar.set(Calendar.MONTH, newValue)
  MarketMonth.entries.firstOrNull { it.calendarInt == newValue }?.let(onMonthSelected)
}
