/*
 * Decides whether an offline payment of a given amount may be taken, using the stored total for
 * the current location from OfflineStorage and the two limits from OfflineFeatures. A storage
 * error returns ineligible at once, before anything is logged. Otherwise the inputs are logged to
 * analytics, and then the per-payment limit is checked before the stored-total limit. A payment
 * that breaks both limits therefore reports the per-payment reason.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Eligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Ineligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Real implementation for [OfflinePaymentEligibilityChecker].
 *
 * This class enforces two rules:
 *  - that no single offline payment can exceed your `paymentAmountLimit`.
 *  - that all stored offline payments cannot exceed the merchant's `totalStoredAmountLimit`.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealOfflinePaymentEligibilityChecker @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val offlineFeatures: OfflineFeatures,
  private val analytics: MobilePaymentsSdkAnalytics
) : OfflinePaymentEligibilityChecker {

  override fun isEligible(offlineTransactionAmount: Long): PaymentEligibility {
    // If the stored total cannot be read, the payment is refused rather than treating the total as
    // zero, because the stored-total limit could not be checked.
    when (val storedAmount = offlineStorage.currentLocationStoredAmount) {
      is StorageError -> return Ineligible(TotalStoredAmountOfflineUnknown)
      is StorageSuccess -> {
        val totalStoredAmount = storedAmount.parameters.amount
        val offlinePaymentAmountLimit = offlineFeatures.paymentAmountLimit
        val offlineTotalStoredAmountLimit = offlineFeatures.totalStoredAmountLimit
        // This event is logged on every successful storage read, whatever the eligibility outcome
        // below.
        analytics.logEvent(
          OfflinePaymentEvent.OfflinePaymentEligibility(
              offlineTransactionAmount = offlineTransactionAmount,
              paymentAmountLimit = offlinePaymentAmountLimit,
              offlineTotalStoredAmount = totalStoredAmount,
              totalStoredAmountLimit = offlineTotalStoredAmountLimit
            )
        )
        return when {
          // The comparison is strictly greater, so an amount equal to the limit passes. For
          // example, with a limit of 5000, a payment of 5000 is allowed and 5001 is refused.
          offlineTransactionAmount > offlinePaymentAmountLimit ->
            Ineligible(TransactionAmountOfflineLimitExceeded)
          // The new payment is counted together with what is already stored. With 9000 stored and
          // a limit of 10000, a payment of 1500 makes 10500 and is refused, while a payment of
          // 1000 reaches exactly 10000 and passes.
          totalStoredAmount + offlineTransactionAmount > offlineTotalStoredAmountLimit ->
            Ineligible(TotalStoredAmountOfflineLimitExceeded)
          else -> Eligible
        }
      }
    }
  }
}
