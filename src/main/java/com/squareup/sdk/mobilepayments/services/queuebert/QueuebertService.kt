package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.receiving.ReceivedResponse
import com.squareup.services.anvil.ContributesService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The store-and-forward server: it takes the payments stored offline, each with its encrypted
 * requests, and sends them on to the payment server later.
 */
@ContributesService(scope = AppScope::class)
@RetrofitConnectOAuth
interface QueuebertService {
  @POST("/v2/store-and-forward/payments")
  fun enqueuePayments(
    @Body request: EnqueuePaymentsRequest
  ): Single<ReceivedResponse<EnqueuePaymentsResponse>>
}

/** Payments stored offline, sent together; [request_time] is RFC 3339. */
data class EnqueuePaymentsRequest(
  val application_id: String,
  val request_time: String,
  val payments: List<QueuedPayment>,
)

/**
 * One stored payment: its local id ([client_payment_id]), the id the server gave it when known,
 * and its requests, encrypted on the device.
 */
data class QueuedPayment(
  val client_payment_id: String,
  val payment_id: String?,
  val merchant_token: String?,
  val unit_token: String?,
  val idempotency_key: String,
  val encrypted_payment_requests: List<String>,
)

/** One result per payment of the request. */
data class EnqueuePaymentsResponse(
  val results: List<QueuedPaymentResult>? = null,
)

/** Whether the server took the payment [client_payment_id], and its id on the server. */
data class QueuedPaymentResult(
  val client_payment_id: String? = null,
  val payment_id: String? = null,
  val accepted: Boolean = false,
)
