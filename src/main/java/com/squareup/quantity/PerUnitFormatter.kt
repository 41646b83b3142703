package com.squareup.quantity

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import java.util.Locale
import javax.inject.Provider

/** Writes prices per unit, the money by [moneyFormatter], in the locale of [localeProvider]. */
class PerUnitFormatter(
  private val moneyFormatter: Formatter<Money>,
  private val localeProvider: Provider<Locale>
)
