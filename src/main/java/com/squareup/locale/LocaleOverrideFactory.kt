/*
 * Builds locale-bound helpers around one fixed locale: a Context whose configuration carries that
 * locale, resources and Res read through that context, and money, percentage, locale and per-unit
 * formatters. The money, percentage and per-unit formatters read the locale through one shared
 * Provider. Some helpers are created at construction, while the short-money, Res and per-unit ones
 * are built on first access and then reused.
 */
package com.squareup.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.text.Formatter
import com.squareup.text.PercentageFormatter
import com.squareup.util.Percentage
import com.squareup.util.Res
import java.util.Locale
import javax.inject.Provider

/** Convenience wrapper around a locale to create various utilities that respect the locale. */
open class LocaleOverrideFactory(
  context: Context,
  open val locale: Locale
) {
  private val moneyLocaleFormatter: MoneyLocaleFormatter = MoneyLocaleFormatter()

  /**
   * The provider reads the locale property each time it is called rather than capturing a value at
   * construction, and the formatters that receive it share it.
   */
  private val localeProvider: Provider<Locale> = Provider { locale }

  /**
   * Copies the incoming configuration before setting the locale so the caller's context is left
   * unchanged, and resources from the returned context resolve for this locale.
   */
  val context: Context = run {
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    context.createConfigurationContext(config)
  }

  open val resources: Resources
    get() = context.resources

  open val res: Res by lazy { Res.RealRes(resources) }

  open val moneyFormatter: Formatter<Money> = MoneyFormatter(localeProvider, moneyLocaleFormatter)

  open val shortMoneyFormatter: Formatter<Money> by lazy {
    MoneyFormatter(localeProvider, moneyLocaleFormatter, MoneyLocaleFormatter.Mode.SHORTER)
  }

  open val percentageFormatter: Formatter<Percentage> = PercentageFormatter(localeProvider)

  open val localeFormatter: LocaleFormatter = LocaleFormatter(locale)

  /**
   * Reuses moneyFormatter, so per-unit prices share its money formatting.
   */
  open val perUnitFormatter: PerUnitFormatter by lazy {
    PerUnitFormatter(moneyFormatter, localeProvider)
  }
}
