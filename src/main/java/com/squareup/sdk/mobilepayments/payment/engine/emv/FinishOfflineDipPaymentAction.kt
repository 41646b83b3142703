/*
 * Builds the final result for an offline dip payment. It derives create-payment parameters from
 * the workflow props and the constructor's auth request, then turns them into a create-payment
 * request. It wraps that request with the card description, the application id and name, and the
 * base64-encoded EMV data in a dip payload. The autocomplete payment parameter decides whether the
 * payload completes the payment or delays capture, and the result is emitted as workflow output.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCardOffline
import com.squareup.workflow1.WorkflowAction

internal class FinishOfflineDipPaymentAction(
  private val emvAuthRequest: EmvAuthRequest,
  private val emvActionFactory: EmvActionFactory,
  private val emvData: List<Byte>,
  private val emvApplicationId: String?,
  private val emvApplicationName: String?
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  CompletingWithCardOffline
) -> Unit {
  override fun invoke(
    safePaymentAction: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: CompletingWithCardOffline
  ): Unit = with(emvActionFactory) {
    // The idempotency key is obtained by calling the props' provider once on every invocation. The
    // second argument is passed as false here.
    val createPaymentParameters = safePaymentAction.props.toCreatePaymentParameters(
        emvAuthRequest,
        false,
        cardreaderPayments = emvActionFactory.cardreaderPayments,
        thirdPartyIdempotencyKey = safePaymentAction.props.idempotencyKeyProvider.invoke()
    )

    val createPaymentRequest: CreatePaymentRequest =
      emvActionFactory.requestFactory.createPaymentRequest(createPaymentParameters)
    // With autocomplete on, the EMV data is carried in a CompletePaymentRequest. Otherwise it goes
    // in a SetEmvDataRequest as a delayed-capture payload.
    val offlinePayload: EmvPayload.DipPayload = if (safePaymentAction.props.paymentParameters.autocomplete) {
      // The card description is read from the state's auth request, while the create parameters
      // above use the auth request given at construction.
      EmvPayload.DipPayload.Completed(
          createPaymentRequest = createPaymentRequest,
          card = currentState.emvAuthRequest.cardDescription,
          applicationId = emvApplicationId,
          applicationName = emvApplicationName,
          completePaymentRequest = CompletePaymentRequest.Builder()
              .encrypted_emv_data(base64Encoder.encode(emvData.toByteArray()))
              .build()
      )
    } else {
      EmvPayload.DipPayload.DelayCapture(
          createPaymentRequest = createPaymentRequest,
          card = currentState.emvAuthRequest.cardDescription,
          applicationId = emvApplicationId,
          applicationName = emvApplicationName,
          setEmvDataRequest = SetEmvDataRequest.Builder()
              .encrypted_emv_data(base64Encoder.encode(emvData.toByteArray()))
              .build()
      )
    }

    // Only the output is set. The state is not changed, so it remains CompletingWithCardOffline.
    safePaymentAction.setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlinePayload))
  }
}
