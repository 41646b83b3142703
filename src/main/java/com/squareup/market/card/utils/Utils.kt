/*
 * Turns card input into display data for the card UI: a MarketPan becomes a Pan, and typed
 * characters become a MarketBrand. The brand guessed from the input chooses an icon. A brand with
 * no mapped icon yields MarketBrand.unknown. Otherwise the brand's number lengths, CVV length and
 * masking end index fill a new MarketBrand.
 */
package com.squareup.market.card.utils

import com.squareup.Pan
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import shadow.com.squareup.Card.Brand
import shadow.com.squareup.CardBrandGuesser

/**
 * Builds the Pan from the MarketPan's characters collected into a char array.
 */
public fun MarketPan.toPan(): Pan = Pan(toList().toCharArray())

public fun CharSequence.cardInputToMarketBrand(): MarketBrand {
  val cardBrand = CardBrandGuesser.guessBrand(this)
  // Any brand not listed falls to null, which selects MarketBrand.unknown below.
  val brandIcon: MarketIcon? = when (cardBrand) {
    Brand.VISA -> MarketIcons.visaMulticolor
    Brand.MASTER_CARD -> MarketIcons.mastercardMulticolor
    Brand.ALIPAY -> MarketIcons.alipayMulticolor
    Brand.AMERICAN_EXPRESS -> MarketIcons.americanExpressMulticolor
    Brand.CASH_APP -> MarketIcons.cashApp
    Brand.DISCOVER -> MarketIcons.discoverMulticolor
    Brand.DISCOVER_DINERS -> MarketIcons.dinersMulticolor
    Brand.EBT -> MarketIcons.ebtMulticolor
    Brand.EFTPOS -> MarketIcons.eftposMulticolor
    Brand.FELICA -> MarketIcons.felicaMulticolor
    Brand.INTERAC -> MarketIcons.interacMulticolor
    Brand.JCB -> MarketIcons.jcbMulticolor
    Brand.UNION_PAY -> MarketIcons.unionPayMulticolor
    Brand.SQUARE_GIFT_CARD_V2 -> MarketIcons.squareGiftCard
    Brand.SQUARE_CAPITAL_CARD -> MarketIcons.squareCard
    else -> null
  }

  // Use the valid length matching the input, falling back to the brand's maximum length.
  val validCardNumberLength = cardBrand.validNumberLengths().firstOrNull { it == length }
    ?: cardBrand.maxNumberLengths()
  // For a valid length of 16 with 4 unmasked digits, masking ends at index 12; coercion keeps the
  // index from going below zero.
  val cardNumberEndMaskingIndex =
    (validCardNumberLength - cardBrand.unmaskedDigits()).coerceAtLeast(0)

  val brand = if (brandIcon != null) {
    // The brand's maximum length is passed as a one-element array.
    MarketBrand(
      brandIcon = brandIcon,
      null,
      cardNumberEndMaskingIndex = cardNumberEndMaskingIndex,
      cvvLength = cardBrand.cvvLength(),
      validCardNumberLengths = cardBrand.validNumberLengths(),
      maxCardNumberLengthForVisualTransformation = intArrayOf(cardBrand.maxNumberLengths())
    )
  } else {
    MarketBrand.unknown
  }
  return brand
}
