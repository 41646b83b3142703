package com.squareup.money

import com.squareup.protos.common.Money
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Writes an amount of money, given in the minor units of its currency, as a locale writes it. */
class MoneyLocaleFormatter {
  /** How much of the amount is written. */
  enum class Mode {
    /** Every digit, minor units included. */
    DEFAULT,

    /** Minor units left out when they are zero. */
    SHORTER,
  }

  fun format(
    money: Money,
    locale: Locale,
    mode: Mode = Mode.DEFAULT
  ): String {
    val currency = Currency.getInstance(requireNotNull(money.currency_code) { "No currency." }.name)
    val fractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)
    val value = BigDecimal.valueOf(money.amount ?: 0L, fractionDigits)
    val format = NumberFormat.getCurrencyInstance(locale)
    format.currency = currency
    val wholeAmount = value.stripTrailingZeros().scale() <= 0
    val digits = if (mode == Mode.SHORTER && wholeAmount) 0 else fractionDigits
    format.minimumFractionDigits = digits
    format.maximumFractionDigits = digits
    return format.format(value)
  }
}
