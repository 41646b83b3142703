package com.squareup.sdk.mobilepayments.cardreader

/**
 * The ways a card can be presented to a reader: inserted (chip), tapped, or swiped.
 */
enum class CardEntryMethod {
  EMV,
  CONTACTLESS,
  SWIPED,
}
