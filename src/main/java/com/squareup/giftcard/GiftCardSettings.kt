package com.squareup.giftcard

/** What the merchant's account allows of gift cards. */
interface GiftCardSettings {
  /** True when the merchant's gift cards are taken through the second gift card system. */
  val useGiftCardsV2: Boolean

  /** True when gift cards of other issuers are accepted. */
  val acceptThirdPartyGiftCards: Boolean
}
