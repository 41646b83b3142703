package com.squareup.giftcard

import javax.inject.Inject
import shadow.com.squareup.Card

/**
 * Tells whether a card read by a reader may be a Square gift card, from what the reader saw of it.
 */
class GiftCards @Inject constructor() {
  /**
   * True when [brand] is the gift card brand, or when the brand is unknown and the card carries no
   * holder [name]: gift cards are not issued to a named holder, so an unnamed card of no known
   * network may be one.
   */
  fun isPossiblyGiftCard(
    brand: Card.Brand,
    last4: String?,
    name: String?
  ): Boolean =
    brand == Card.Brand.SQUARE_GIFT_CARD_V2 ||
      (brand == Card.Brand.UNKNOWN && name.isNullOrBlank())
}
