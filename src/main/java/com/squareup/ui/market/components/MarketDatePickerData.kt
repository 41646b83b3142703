package com.squareup.ui.market.components

import java.util.Calendar

/**
 * The calendar a date picker's parts share: picking a year or a month sets it here, so the other
 * parts show the days of the month picked.
 */
public class CalendarContextWrapper(public val calendar: Calendar)

/** The months of the year, each with its [Calendar.MONTH] value ([calendarInt]). */
public enum class MarketMonth(public val calendarInt: Int) {
  JANUARY(Calendar.JANUARY),
  FEBRUARY(Calendar.FEBRUARY),
  MARCH(Calendar.MARCH),
  APRIL(Calendar.APRIL),
  MAY(Calendar.MAY),
  JUNE(Calendar.JUNE),
  JULY(Calendar.JULY),
  AUGUST(Calendar.AUGUST),
  SEPTEMBER(Calendar.SEPTEMBER),
  OCTOBER(Calendar.OCTOBER),
  NOVEMBER(Calendar.NOVEMBER),
  DECEMBER(Calendar.DECEMBER),
}

/** A date picked in a date picker: its [year], [month] and [dayOfMonth] (from 1). */
public data class DatePickerData(
  val year: Int,
  val month: MarketMonth,
  val dayOfMonth: Int
)
