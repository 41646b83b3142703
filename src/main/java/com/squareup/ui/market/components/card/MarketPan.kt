package com.squareup.ui.market.components.card

/**
 * The card number (primary account number) typed into the card form. Only digits are kept.
 * [substitutionString] is the text the number field shows for it.
 */
public class MarketPan(initialDigits: String = "") : CharSequence {
  private var digits: String = initialDigits.filter { it.isDigit() }

  /** Replaces the number with the digits of [text]; other characters are dropped. */
  public fun update(text: CharSequence) {
    digits = text.filter { it.isDigit() }.toString()
  }

  /** The text the number field shows: the digits as they are. */
  public val substitutionString: String
    get() = digits

  override val length: Int
    get() = digits.length

  override fun get(index: Int): Char = digits[index]

  override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
    digits.subSequence(startIndex, endIndex)

  override fun toString(): String = digits

  override fun equals(other: Any?): Boolean = other is MarketPan && other.digits == digits

  override fun hashCode(): Int = digits.hashCode()
}
