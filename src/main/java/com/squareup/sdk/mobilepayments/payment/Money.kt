package com.squareup.sdk.mobilepayments.payment

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * An amount in the smallest unit of its currency (cents for USD), e.g. 1050 USD is $10.50.
 */
data class Money(
  val amount: Long,
  val currencyCode: CurrencyCode
) {

  /**
   * The amount formatted for display in the default locale, e.g. "$10.50". A currency that the
   * platform does not know is shown as the plain amount followed by its code.
   */
  override fun toString(): String {
    val currency = try {
      Currency.getInstance(currencyCode.name)
    } catch (e: IllegalArgumentException) {
      return "$amount ${currencyCode.name}"
    }
    val digits = currency.defaultFractionDigits.coerceAtLeast(0)
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
      this.currency = currency
      minimumFractionDigits = digits
      maximumFractionDigits = digits
    }
    return format.format(amount.toBigDecimal().movePointLeft(digits))
  }
}
