package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The server's call that refunds (part of) one payment. */
interface RefundPaymentService {
  @POST("/v2/refunds")
  fun refundPayment(
    @Body request: RefundPaymentRequest
  ): Single<ReceivedResponse<RefundPaymentResponse>>
}
