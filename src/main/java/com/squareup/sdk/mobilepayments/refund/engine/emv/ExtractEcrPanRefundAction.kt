/*
 * Asks the reader to extract the ECR PAN for a refund that is waiting for a dip or tap. It then
 * parks the workflow in WaitingForEncryptedEcrPan with the interaction and the auth request.
 * Outside WaitingForDipOrTap nothing is sent, and the event is only logged.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class ExtractEcrPanRefundAction<OutputT>(
  private val workflowActionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, OutputT>,
  private val name: String,
  private val emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) -> Unit {
  override fun invoke(outputUpdater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) {
    // The request data is sent as a byte array before setState, while currentState is still
    // WaitingForDipOrTap. The copy with an empty list replaces only the first constructor
    // argument.
    WorkflowActionFactory.SafeUpdater(InRefund.WaitingForDipOrTap::class.java, outputUpdater)
      .takeIf { it.isSafe }
      ?.let { updater ->
        updater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.ExtractEcrPan(emvAuthRequest.requestData.toByteArray())
        )
        // The stored request keeps everything but its request data.
        updater.setState(
          InRefund.WaitingForEncryptedEcrPan(
            updater.currentState.emvPaymentInteraction,
            false,
            emvAuthRequest.copy(emptyList())
          )
        )
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputUpdater.state)
  }
}
