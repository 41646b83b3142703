package com.squareup.card.entry.validators

import javax.inject.Inject

/**
 * A card number (PAN) is valid when it is 12 to 19 digits that pass the Luhn check; American
 * Express numbers (34, 37) are complete at 15 digits, others at 16 or more.
 */
class CardNumberValidator @Inject constructor() {
  fun isValid(pan: String): Boolean {
    val digits = pan.filterNot { it == ' ' }
    return digits.length in 12..19 && digits.all { it.isDigit() } && luhn(digits)
  }

  fun isComplete(pan: String): Boolean {
    val digits = pan.filterNot { it == ' ' }
    val completeLength = if (digits.startsWith("34") || digits.startsWith("37")) 15 else 16
    return digits.length >= completeLength
  }

  private fun luhn(digits: String): Boolean =
    digits.reversed().mapIndexed { index, c ->
      val d = c - '0'
      if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
}
