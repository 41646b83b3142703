/*
 * Sends payment and payment-proposal calls through the injected PaymentService, awaiting each Rx2
 * response from a suspend function and mapping it to a result type with a to…Result extension. The
 * create calls get their request bodies from the request factory. The other calls build their
 * requests here, passing the id both as a separate argument and inside the body. EMV data is
 * Base64-encoded with the shared encoder before it is sent.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

open class PaymentServiceClient @Inject constructor(
  @BasedOnEnvironment private val service: PaymentService,
  private val base64Encoder: Base64Encoder,
  private val requestFactory: CreatePaymentRequestFactory
) {
  open suspend fun createPayment(params: CreatePaymentParameters): CreatePaymentResult {
    val source = service.createPayment(requestFactory.createPaymentRequest(params)).await()
    // The input method from the caller's source parameters is passed into the mapping together
    // with the encoder, so the result depends on how the card was read as well as on the response.
    return source.toCreatePaymentResult(params.sourceDataParameters.inputMethod, base64Encoder)
  }

  open suspend fun getPayment(paymentId: String): GetPaymentResult {
    return service.getPayment(
      paymentId, GetPaymentRequest.Builder()
        .payment_id(paymentId)
        .build()
    ).await().toGetPaymentResult()
  }

  /**
   * emv_data is optional here: when it is null, encrypted_emv_data stays null; otherwise it is
   * converted with toByteArray and then Base64-encoded.
   */
  open suspend fun completePayment(params: CompletePaymentParameters): CompletePaymentResult {
    return service.completePayment(
      params.payment_id, CompletePaymentRequest.Builder()
        .payment_id(params.payment_id)
        .encrypted_emv_data(params.emv_data?.toByteArray()?.let { base64Encoder.encode(it) })
        .build()
    ).await().toCompletePaymentResult()
  }

  open suspend fun setEmvData(params: SetEmvDataParameters): SetEmvDataResult {
    // Unlike completePayment, emv_data is encoded directly with no null check.
    return service.setEmvData(
      params.payment_id, SetEmvDataRequest(
        payment_id = params.payment_id,
        encrypted_emv_data = base64Encoder.encode(params.emv_data)
      )
    ).await().toSetEmvDataResult()
  }

  open suspend fun createPaymentProposal(params:CreatePaymentProposalParameters): CreatePaymentProposalResult {
    return service.createPaymentProposal(
      requestFactory.createPaymentProposalRequest(params)
    ).await().toCreatePaymentProposalResult()
  }

  open suspend fun getPaymentProposal(paymentProposalId: String): GetPaymentProposalResult {
    // Only the proposal id is sent; no request body is built.
    return service.getPaymentProposal(
      paymentProposalId
    ).await().toGetPaymentProposalResult()
  }
}
