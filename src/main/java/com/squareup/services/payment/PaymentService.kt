/*
 * Declares the Connect v2 payment and payment-proposal calls as a Retrofit interface, sent through
 * the Retrofit qualified by RetrofitConnectOAuth. Each call returns a Single of a ReceivedResponse
 * wrapping the response proto. Apart from the two creates, the calls name their payment or
 * proposal by an id placed in the path.
 */
package com.squareup.services.payment

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.services.anvil.ContributesService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The server's payment calls, made with the merchant's OAuth token. */
@ContributesService(scope = AppScope::class)
@RetrofitConnectOAuth
interface PaymentService {
  /**
   * Sends the whole request as the body; no id goes in the path.
   */
  @POST("/v2/payments")
  fun createPayment(
    @Body request: CreatePaymentRequest
  ): Single<ReceivedResponse<CreatePaymentResponse>>

  /**
   * Reads a payment by POST, with a body as well as the id in the path, unlike getPaymentProposal,
   * which is a plain GET.
   */
  @POST("/v2/payments/{payment_id}/get")
  fun getPayment(
    @Path("payment_id") paymentId: String,
    @Body request: GetPaymentRequest
  ): Single<ReceivedResponse<GetPaymentResponse>>

  /**
   * Completes the payment named by paymentId, which fills the {payment_id} segment.
   */
  @POST("/v2/payments/{payment_id}/complete")
  fun completePayment(
    @Path("payment_id") paymentId: String,
    @Body request: CompletePaymentRequest
  ): Single<ReceivedResponse<CompletePaymentResponse>>

  /**
   * Sends EMV data for the payment named in the path.
   */
  @POST("/v2/payments/{payment_id}/emv-data")
  fun setEmvData(
    @Path("payment_id") paymentId: String,
    @Body request: SetEmvDataRequest
  ): Single<ReceivedResponse<SetEmvDataResponse>>

  /**
   * Creates a proposal from the request body alone.
   */
  @POST("/v2/payment-proposals")
  fun createPaymentProposal(
    @Body request: CreatePaymentProposalRequest
  ): Single<ReceivedResponse<CreatePaymentProposalResponse>>

  /**
   * Fetches a proposal by GET with no body; paymentProposalId fills {proposal_id}.
   */
  @GET("/v2/payment-proposals/{proposal_id}")
  fun getPaymentProposal(
    @Path("proposal_id") paymentProposalId: String
  ): Single<ReceivedResponse<GetPaymentProposalResponse>>
}
