package com.squareup.text

import com.squareup.util.Percentage
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Provider

/** Writes a percentage as the locale that [localeProvider] gives writes it. */
class PercentageFormatter(
  private val localeProvider: Provider<Locale>
) : Formatter<Percentage> {
  override fun format(value: Percentage): String {
    val format = NumberFormat.getPercentInstance(localeProvider.get())
    format.maximumFractionDigits = 3
    return format.format(value.value / 100.0)
  }
}
