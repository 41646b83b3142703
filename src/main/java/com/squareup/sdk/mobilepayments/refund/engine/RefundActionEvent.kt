/*
 * Refund analytics events: each subclass passes one of the companion's names to
 * MobilePaymentsSdkEs1Event and exposes its payload as snake_case properties. Constructor inputs
 * are @Transient fields, which serializers skip.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * The Eventstream 1 copies of [RefundAppEvents]: a refund started, finished, failed or was
 * canceled.
 */
internal sealed class RefundActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** The first refund of [parameters] is described by its amount, payment and type. */
  class StartRefundEvent(
    @Transient private val parameters: RefundEngineProperties
  ) : RefundActionEvent(START_REFUND) {
    /**
     * Reads only the first entry of apiParams; an empty list throws IndexOutOfBoundsException when
     * the event is built.
     */
    val amount: Long = parameters.apiParams[0].amountMoney.amount
    val currency_code: String = parameters.apiParams[0].amountMoney.currencyCode.name
    val payment_id: String? = parameters.apiParams[0].paymentId
    val refund_type: String = parameters.apiParams[0].refundType.name
    /**
     * With three refunds, amount is the first refund's amount and refund_count is 3.
     */
    val refund_count: Int = parameters.apiParams.size
  }

  class FinishedEvent(
    @Transient private val refund: PaymentRefund
  ) : RefundActionEvent(FINISHED_REFUND) {
    /**
     * Missing proto fields become "" or 0L here; payment_id alone stays nullable.
     */
    val refund_id: String = refund.id ?: ""
    val payment_id: String? = refund.payment_id
    val status: String = refund.status ?: ""
    val amount: Long = refund.amount_money?.amount ?: 0L
  }

  data class FailureEvent(
    val failure_reason: String
  ) : RefundActionEvent(FAILED_REFUND)

  data class CanceledEvent(
    val cancel_reason: String
  ) : RefundActionEvent(CANCELED_REFUND)

  /**
   * Changing a name changes the event name these events are sent under.
   */
  private companion object {
    const val START_REFUND = "Refund Start"
    const val FINISHED_REFUND = "Refund Finished"
    const val FAILED_REFUND = "Refund Failed"
    const val CANCELED_REFUND = "Refund Canceled"
  }
}
