/*
 * Builds a year-pick handler that stores the year, sets Calendar.YEAR, then forwards it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableIntState
import java.util.Calendar

/**
 * The calendar is set before onYearSelected runs.
 */
private fun DatePickerYearSelectedHandler(
  calendarContext: CalendarContextWrapper,
  onYearSelected: (Int) -> Unit,
  selectedYear: MutableIntState
): (Int) -> Unit = { selected ->
  selectedYear.intValue = selected
  calendarContext.calendar.set(Calendar.YEAR, selected)
  onYearSelected(selected)
}
