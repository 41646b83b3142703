package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The decimal separator of the current locale ('.' in English, ',' in French...). */
@Composable
fun rememberDecimalSeparator(): Char {
  val configuration = LocalConfiguration.current
  return remember(configuration) {
    val locale = configuration.locales[0] ?: Locale.getDefault()
    DecimalFormatSymbols.getInstance(locale).decimalSeparator
  }
}
