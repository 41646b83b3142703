package com.squareup.money

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import java.util.Locale
import javax.inject.Provider

/** Writes money in the locale that [localeProvider] gives at the time of each call. */
class MoneyFormatter(
  private val localeProvider: Provider<Locale>,
  private val moneyLocaleFormatter: MoneyLocaleFormatter,
  private val mode: MoneyLocaleFormatter.Mode = MoneyLocaleFormatter.Mode.DEFAULT
) : Formatter<Money> {
  override fun format(value: Money): String =
    moneyLocaleFormatter.format(value, localeProvider.get(), mode)
}
