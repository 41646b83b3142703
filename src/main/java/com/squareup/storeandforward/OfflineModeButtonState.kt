package com.squareup.storeandforward

/**
 * How the offline mode button shows: hidden, shown but disabled (with the reason), or enabled.
 */
sealed class OfflineModeButtonState {
  data object Hidden : OfflineModeButtonState()

  data class Disabled(val reason: DisabledReason) : OfflineModeButtonState()

  data object Enabled : OfflineModeButtonState()

  /**
   * Why an offline payment can't be taken for this sale.
   */
  enum class DisabledReason {
    INVOICE_PAYMENT,
    GIFT_CARD_ITEM,
    HOUSE_ACCOUNT_TENDER,
    TRANSACTION_LIMIT_EXCEEDED,
    LOCAL_BILL_PAYMENT,
    MANUAL_CARD_ENTRY,
    POSSIBLY_GIFT_CARD,
  }
}
