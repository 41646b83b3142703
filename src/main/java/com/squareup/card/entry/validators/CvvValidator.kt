package com.squareup.card.entry.validators

import javax.inject.Inject

/** A card verification value is 3 digits, or 4 on American Express cards. */
class CvvValidator @Inject constructor() {
  fun isValid(cvv: String): Boolean = cvv.length in 3..4 && cvv.all { it.isDigit() }

  fun isComplete(cvv: String): Boolean = cvv.length >= 3
}
