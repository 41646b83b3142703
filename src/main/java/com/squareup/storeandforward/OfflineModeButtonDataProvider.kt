/*
 * Contract for deciding whether a payment may go offline and which OfflineModeButtonState to show;
 * implementations receive every payment condition as an argument instead of reading that state
 * themselves.
 */
package com.squareup.storeandforward

/**
 * Provides the data for displaying the offline mode button.
 */
interface OfflineModeButtonDataProvider {
  fun eligibleToEnterOfflineMode(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountTenderInFlight: Boolean,
    amount: Long,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean,
    isPureOrders: Boolean
  ): Boolean

  /**
   * Unlike the other two methods, this takes no amount or isPureOrders; the caller must already
   * have checked the offline transaction limit and pass the result as
   * isOfflineTransactionLimitExceeded.
   */
  fun provideOfflineModeButtonState(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountTenderInFlight: Boolean,
    isOfflineTransactionLimitExceeded: Boolean,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean
  ): OfflineModeButtonState

  fun provideOrdersOfflineModeButtonState(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountTenderInFlight: Boolean,
    amount: Long,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean,
    isPureOrders: Boolean
  ): OfflineModeButtonState
}
