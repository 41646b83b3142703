/*
 * Builds refund analytics events, one subclass for each refund outcome: start, success, failure
 * and cancel. Each subclass passes its catalog name to the superclass. When an event is
 * constructed, it copies what it reports into flat snake_case properties. The source object it
 * reads from is kept in a @Transient field. toEs1Event turns the same source into the matching
 * RefundActionEvent.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event
import com.squareup.sdk.mobilepayments.refund.RefundParameters

/**
 * All apps analytics for refund flows
 */
internal sealed class RefundAppEvents(catalog: String) : MobilePaymentsSdkEs2Event(catalog = catalog) {
  data class RefundStartEvent(
    val rsdk_refund_start_client_tracking_id: String,
    @Transient private val parameters: RefundEngineProperties
  ) : RefundAppEvents("rsdk_refund_start") {
    /**
     * Every start property casts apiParams[0] to RefundParameters, so construction throws unless
     * the first API parameter is a RefundParameters.
     */
    val rsdk_refund_start_currency_code: String = (parameters.apiParams[0] as RefundParameters)
        .amountMoney.currencyCode.name
    val rsdk_refund_start_amount_money: Long =
        (parameters.apiParams[0] as RefundParameters).amountMoney.amount
    /**
     * A missing app fee is reported as 0, and the separate nil flag below lets readers tell it
     * apart from a real zero fee.
     */
    val rsdk_refund_start_app_fee_money: Long =
        (parameters.apiParams[0] as RefundParameters).appFeeMoney?.amount ?: 0
    val rsdk_refund_start_is_app_fee_money_nil =
        (parameters.apiParams[0] as RefundParameters).appFeeMoney == null
    val rsdk_refund_start_payment_id: String? = (parameters.apiParams[0] as RefundParameters).paymentId
    val rsdk_refund_start_refund_type: String =
        (parameters.apiParams[0] as RefundParameters).refundType.name

    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.StartRefundEvent(parameters)
    }
  }

  data class RefundSuccessEvent(
    val rsdk_refund_success_client_tracking_id: String,
    val rsdk_refund_success_refund_type: String,
    @Transient private val refund: PaymentRefund
  ) : RefundAppEvents("rsdk_refund_success") {
    /**
     * A missing amount becomes 0L and a missing currency an empty string, so these fields never
     * hold null; the payment, location and order ids are copied as they are.
     */
    val rsdk_refund_success_amount_money: Long = refund.amount_money?.amount ?: 0L
    val rsdk_refund_success_currency_code = refund.amount_money?.currency?.name ?: ""
    val rsdk_refund_success_app_fee_money: Long = refund.app_fee_money?.amount ?: 0L
    val rsdk_refund_success_is_app_fee_money_nil = refund.app_fee_money == null
    val rsdk_refund_success_payment_id = refund.payment_id
    val rsdk_refund_success_refund_id = refund.id ?: ""
    val rsdk_refund_success_status = refund.status ?: ""
    val rsdk_refund_success_location_id = refund.location_id
    val rsdk_refund_success_order_id = refund.order_id
    /**
     * Starts null, and only code inside this class can assign it.
     */
    var rsdk_refunds_success_entry_method: String? = null
      private set
    val rsdk_refund_success_reason = refund.reason

    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.FinishedEvent(refund)
    }
  }

  data class RefundFailureEvent(
    val rsdk_refund_failure_client_tracking_id: String,
    @Transient val failureReason: RefundFatalErrorReason
  ) : RefundAppEvents("rsdk_refund_failure") {
    /**
     * toEs1Event passes this same string, so both event forms carry identical reason text.
     */
    val rsdk_refund_failure_reason: String = failureReason.toString()

    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.FailureEvent(rsdk_refund_failure_reason)
    }
  }

  data class RefundCancelEvent(
    val rsdk_refund_cancel_client_tracking_id: String,
    @Transient val cancelReason: RefundEngineOutput.Result.Canceled.CanceledReason
  ) : RefundAppEvents("rsdk_refund_cancel") {
    /**
     * toString of the cancel reason, reused unchanged by toEs1Event.
     */
    val rsdk_refund_cancel_reason: String = cancelReason.toString()

    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.CanceledEvent(rsdk_refund_cancel_reason)
    }
  }

  /**
   * Holds the same catalog names the subclasses pass as literals, so renaming a catalog means
   * changing both places.
   */
  private companion object {
    /**
     * Catalog names
     */
    const val RSDK_REFUND_START_CATALOG = "rsdk_refund_start"
    const val RSDK_REFUND_SUCCESS_CATALOG = "rsdk_refund_success"
    const val RSDK_REFUND_FAILURE_CATALOG = "rsdk_refund_failure"
    const val RSDK_REFUND_CANCEL_CATALOG = "rsdk_refund_cancel"
  }
}
