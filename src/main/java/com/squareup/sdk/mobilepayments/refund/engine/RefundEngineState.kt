package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.RefundType
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentRequest
import com.squareup.sdk.mobilepayments.services.refund.toRefundMoney

/**
 * The states of [RealRefundEngine]: first the data of each refund destination is collected from
 * the card (card-present refunds), then all refunds go to the server.
 */
sealed class RefundEngineState {
  /**
   * One refund to make: its [apiParams] and, once the card was read, the [destinationId] the money
   * goes back to.
   */
  data class RefundDestination(
    val apiParams: RefundParameters,
    val destinationId: String?
  ) {
    /**
     * A card-not-present refund goes back to the payment's own card, so it needs nothing from a
     * reader; a card-present refund is collected once its destination id is known.
     */
    val isCollected: Boolean
      get() = apiParams.refundType == RefundType.CARD_NOT_PRESENT || destinationId != null

    /** An EBT refund is collected by swipe and PIN rather than by a chip or contactless read. */
    val isEbt: Boolean
      get() = apiParams.ebtAccountType != null
  }

  /** At least one destination still needs its card data. */
  data class CollectingRefundDestinationData(
    val destinations: List<RefundDestination>
  ) : RefundEngineState()

  /** Every destination is collected; the refunds are being made by the server. */
  data class ProcessingRefundsWithServer(
    val destinations: List<RefundDestination>
  ) : RefundEngineState()

  /** The refund failed for good. */
  data class RefundFailed(
    val reason: RefundFatalErrorReason
  ) : RefundEngineState()

  /**
   * The server could not be reached or failed; [previousState] is sent again on retry.
   */
  data class RetryableNetworkError(
    val reason: RetryableNetworkErrorReason,
    val previousState: ProcessingRefundsWithServer
  ) : RefundEngineState()

  /** The server made every refund; keyed by payment id. */
  data class RefundApproved(
    val refunds: Map<String, PaymentRefund>
  ) : RefundEngineState()
}

/**
 * The server request that makes the refund of this destination, sending the money back to the
 * collected card when there is one.
 */
internal fun RefundEngineState.RefundDestination.toRefundPaymentRequest(): RefundPaymentRequest =
  RefundPaymentRequest(
    idempotency_key = apiParams.idempotencyKey,
    amount_money = apiParams.amountMoney.toRefundMoney(),
    app_fee_money = apiParams.appFeeMoney?.toRefundMoney(),
    payment_id = apiParams.paymentId,
    destination_id = destinationId,
    order_id = apiParams.orderId,
    location_id = apiParams.locationId,
    customer_id = apiParams.customerId,
    team_member_id = apiParams.teamMemberId,
    reason = apiParams.reason,
    payment_version_token = apiParams.paymentVersionToken
  )
