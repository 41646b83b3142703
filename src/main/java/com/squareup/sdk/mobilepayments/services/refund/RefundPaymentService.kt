package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.receiving.ReceivedResponse
import com.squareup.services.anvil.ContributesService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The server's call that refunds (part of) one payment, made with the merchant's OAuth token. */
@ContributesService(scope = AppScope::class)
@RetrofitConnectOAuth
interface RefundPaymentService {
  @POST("/v2/refunds")
  fun refundPayment(
    @Body request: RefundPaymentRequest
  ): Single<ReceivedResponse<RefundPaymentResponse>>
}
