/*
 * Starts chip card authorization for a refund. From WaitingForDipOrTap the state becomes
 * AuthorizingWithChipCard, carrying over the same payment interaction. In any other state nothing
 * changes, and the event is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class AuthorizeChipCardRefundAction<OutputT>(
  private val workflowActionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, OutputT>,
  private val name: String
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) -> Unit {
  override fun invoke(outputUpdater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) {
    // Nothing is sent to the reader here; only the state changes.
    WorkflowActionFactory.SafeUpdater(InRefund.WaitingForDipOrTap::class.java, outputUpdater)
      .takeIf { it.isSafe }
      ?.let { updater ->
        updater.setState(
          InRefund.AuthorizingWithChipCard(
            updater.currentState.emvPaymentInteraction
          )
        )
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputUpdater.state)
  }
}
