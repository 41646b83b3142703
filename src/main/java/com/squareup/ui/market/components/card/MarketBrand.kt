package com.squareup.ui.market.components.card

import com.squareup.ui.market.icons.MarketIcon

/**
 * What the card form knows of a card brand: the icon it shows beside the number, how many leading
 * digits it masks, the CVV length, the card number lengths that are valid, and the digit groups the
 * number is shown in (their sum is the longest number the field takes).
 */
public class MarketBrand(
  public val brandIcon: MarketIcon?,
  public val brandIconContentDescription: String? = null,
  public val cardNumberEndMaskingIndex: Int,
  public val cvvLength: Int,
  public val validCardNumberLengths: IntArray,
  public val maxCardNumberLengthForVisualTransformation: IntArray
) {
  /** The groups the card number is shown in, e.g. [4, 6, 5] for a 15-digit number. */
  public val digitGroups: IntArray
    get() = maxCardNumberLengthForVisualTransformation

  /** The longest card number this brand takes. */
  public val maxCardNumberLength: Int
    get() = digitGroups.sum()

  public companion object {
    /** The brand used while the number matches no known brand: 16 digits in groups of 4. */
    public val unknown: MarketBrand = MarketBrand(
      brandIcon = null,
      brandIconContentDescription = null,
      cardNumberEndMaskingIndex = 12,
      cvvLength = 3,
      validCardNumberLengths = intArrayOf(16),
      maxCardNumberLengthForVisualTransformation = intArrayOf(4, 4, 4, 4)
    )

    /** The same brand as [unknown]. */
    @get:JvmName("getUnknownBrand")
    public val Unknown: MarketBrand
      get() = unknown
  }
}
