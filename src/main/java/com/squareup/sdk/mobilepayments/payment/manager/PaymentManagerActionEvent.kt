package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Analytics of the payment manager's own decisions, before any payment workflow runs.
 */
internal sealed class PaymentManagerActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  /** A payment could not start, for [failureReason]. */
  data class FailureEvent(
    val failureReason: String
  ) : PaymentManagerActionEvent(PAYMENT_FAILURE) {
    constructor(failureReason: PaymentFailureResult) : this(failureReason.toString())
  }

  /** The app asked to complete the payment [paymentId]. */
  data class CompletePaymentEvent(
    val paymentId: String
  ) : PaymentManagerActionEvent(COMPLETE_PAYMENT)

  companion object {
    private const val PAYMENT_FAILURE = "PaymentManager Payment Failure"
    private const val COMPLETE_PAYMENT = "PaymentManager Complete Payment"
  }
}
