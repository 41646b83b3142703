package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.workflow1.WorkflowAction

/**
 * Send request data to extract an ECR PAN and transition to WaitingForEncryptedEcrPan.
 *
 * The request data from [emvAuthRequest] is sent to the interaction and dropped from the
 * request kept in the workflow state.
 */
internal class ExtractEcrPanAction(
  private val emvAuthRequest: EmvAuthRequest,
  private val emvActionFactory: EmvActionFactory
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  InPayment
) -> Unit {
  /**
   * @param currentState expected to be [EcrPinRequired] or [WaitingForCard]
   */
  override fun invoke(
    safePaymentAction: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: InPayment
  ): Unit = with(emvActionFactory) {
    // Only EcrPinRequired and WaitingForCard can start PAN extraction. Any other state is logged
    // as extractEcrPan and left unchanged.
    when (currentState) {
      is EcrPinRequired, is WaitingForCard -> {
        currentState.emvPaymentInteraction.sendAction(
            EmvPaymentInteractionAction.ExtractEcrPan(
                emvAuthRequest.requestData.toByteArray()
            )
        )

        // pinRequired records which state this came from, so HandleEcrPanDataAction can later
        // decide whether to ask for an ECR PIN. The stored request keeps empty requestData because
        // those bytes were already sent to the reader.
        safePaymentAction.state = WaitingForEncryptedEcrPan(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
            pinRequired = currentState is EcrPinRequired,
            emvAuthRequest = emvAuthRequest.copy(requestData = emptyList())
        )
      }

      else -> onLogUnsafeEvent("extractEcrPan", safePaymentAction.state)
    }
  }
}
