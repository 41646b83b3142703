package com.squareup.card.entry.validators

import javax.inject.Inject

/** A postal code is 3 to 10 letters, digits, spaces or dashes, with at least one letter or digit. */
class PostalCodeValidator @Inject constructor() {
  fun isValid(postalCode: String): Boolean =
    postalCode.length in 3..10 &&
      postalCode.all { it.isLetterOrDigit() || it == ' ' || it == '-' } &&
      postalCode.any { it.isLetterOrDigit() }

  fun isComplete(postalCode: String): Boolean = isValid(postalCode)
}
