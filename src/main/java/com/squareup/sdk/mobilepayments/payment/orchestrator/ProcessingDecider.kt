package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

/**
 * Decides whether a payment is processed online or stored offline.
 */
interface ProcessingDecider {

  /**
   * [amountMoney] is the payment's amount in the smallest currency unit, checked against the
   * offline limits when the payment would be stored.
   */
  fun howToProcessPayment(
    desiredProcessingMode: ProcessingMode,
    amountMoney: Long
  ): ProcessingDecision

  sealed class ProcessingDecision {
    fun wouldProcessOffline(): Boolean = this is ProcessOffline

    data object ProcessOnline : ProcessingDecision()

    data object ProcessOffline : ProcessingDecision()

    /** The payment cannot be taken as asked, for [fatalErrorReason]. */
    data class FatalError(val fatalErrorReason: FatalErrorReason) : ProcessingDecision()
  }
}
