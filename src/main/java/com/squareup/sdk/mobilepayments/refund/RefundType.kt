package com.squareup.sdk.mobilepayments.refund

/**
 * Whether the card must be presented to the reader for the refund ([CARD_PRESENT]) or the refund
 * goes back to the card of the payment without it ([CARD_NOT_PRESENT]).
 */
enum class RefundType {
  CARD_PRESENT,
  CARD_NOT_PRESENT,
}
