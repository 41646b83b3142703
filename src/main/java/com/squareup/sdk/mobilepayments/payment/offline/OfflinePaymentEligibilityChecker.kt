/*
 * Declares how offline payments are checked before they proceed: an amount goes in, and the answer
 * is either Eligible or Ineligible carrying the FatalErrorReason to report.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.Loggable
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

interface OfflinePaymentEligibilityChecker {

  sealed class PaymentEligibility : Loggable {
    /**
     * Logs the runtime simple class name, so each subtype logs under its own name without
     * overriding this.
     */
    override fun toLogString() = javaClass.simpleName

    data object Eligible : PaymentEligibility()

    data class Ineligible(
      val fatalErrorReason: FatalErrorReason,
    ) : PaymentEligibility() {
      /**
       * Adds the reason to the inherited class name so log lines show why the payment was refused.
       */
      override fun toLogString() = super.toLogString() + "[fatalErrorReason: $fatalErrorReason]"
    }
  }

  /**
   * Returns the [PaymentEligibility] of an offline payment of [offlineTransactionAmount].
   */
  fun isEligible(offlineTransactionAmount: Long): PaymentEligibility
}
