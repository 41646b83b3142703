package com.squareup.sdk.mobilepayments.payment

/**
 * Which input methods may be used to collect a payment method for this payment.
 */
enum class InputMethod {
  /**
   * Declaration order sets each entry's ordinal, so reordering entries changes ordinal and
   * compareTo results.
   */
  SWIPE,
  CHIP,
  CONTACTLESS,
  MANUAL_ENTRY,
  CARD_ON_FILE,
  CASH,
  EMONEY,
  EXTERNAL,
  QR_SCAN,
  SQUARE_ACCOUNT,
  ASYNC_TRANSACTION,
}
