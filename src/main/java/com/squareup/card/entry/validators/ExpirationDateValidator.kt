package com.squareup.card.entry.validators

import java.time.YearMonth
import javax.inject.Inject

/** An expiration date (MM/YY or MMYY) is valid when its month exists and has not passed. */
class ExpirationDateValidator @Inject constructor() {
  fun isValid(expiration: String): Boolean {
    val digits = expiration.filter { it.isDigit() }
    if (digits.length != 4) return false
    val month = digits.substring(0, 2).toInt()
    val year = 2000 + digits.substring(2, 4).toInt()
    if (month !in 1..12) return false
    return !YearMonth.of(year, month).isBefore(YearMonth.now())
  }

  fun isComplete(expiration: String): Boolean = expiration.count { it.isDigit() } == 4
}
