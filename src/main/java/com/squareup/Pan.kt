package com.squareup

/**
 * A card number (primary account number), held as characters so that it can be wiped, and never
 * shown whole by [toString].
 */
class Pan(private val digits: CharArray) {
  fun length(): Int = digits.size

  /** The last [count] characters, unmasked; the caller must not let them reach a log. */
  fun unsafeUnmasked(count: Int): String {
    require(count in 0..digits.size) { "count $count is outside 0..${digits.size}" }
    return String(digits, digits.size - count, count)
  }

  /** Overwrites the digits. */
  fun wipe() {
    digits.fill('0')
  }

  override fun toString(): String = "Pan(length=${digits.size})"

  companion object {
    /** A Pan of the digits in [digits]. */
    @JvmStatic fun fromUnmaskedDigits(digits: String): Pan = Pan(digits.toCharArray())
  }
}
