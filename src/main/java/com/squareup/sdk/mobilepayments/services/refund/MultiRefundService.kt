package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single

/**
 * Makes several refunds in one server call. Only first-party apps have one; third-party apps are
 * given none and refund one destination at a time.
 */
interface MultiRefundService {
  fun createMultiRefund(
    refundRequests: List<RefundPaymentRequest>
  ): Single<ReceivedResponse<MultiRefundResponse>>
}

/**
 * The answer to [MultiRefundService.createMultiRefund]: one [RefundResult] for each payment id,
 * and the [overallErrors] that concern the call as a whole.
 */
data class MultiRefundResponse(
  val refunds: Map<String, RefundResult> = emptyMap(),
  val overallErrors: List<Error> = emptyList()
) {
  /** The [refund] made for one payment, or the [errors] that stopped it. */
  data class RefundResult(
    val refund: PaymentRefund? = null,
    val errors: List<Error> = emptyList()
  )
}
