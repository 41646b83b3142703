/*
 * Moves a refund from chip card authorization to PIN entry when the reader asks for a PIN. The new
 * state keeps the existing interaction and copies the request's card description and its skip and
 * final-attempt flags. In any other state the state stays as it is, and the event is only logged.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class AskToEnterPinRefundAction<OutputT>(
  private val workflowActionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, OutputT>,
  private val name: String,
  private val pinRequest: PaymentInteractionEvent.Request.PinRequest
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) -> Unit {
  override fun invoke(outputUpdater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) {
    WorkflowActionFactory.SafeUpdater(InRefund.AuthorizingWithChipCard::class.java, outputUpdater)
      .takeIf { it.isSafe }
      ?.let { updater ->
        updater.setState(
          InRefund.PinEntry(
            updater.currentState.emvPaymentInteraction,
            pinRequest.cardDescription,
            pinRequest.canSkip,
            pinRequest.finalPinAttempt
          )
        )
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputUpdater.state)
  }
}
