/*
 * Puts a refund into ApplicationSelection when the reader offers EMV applications. It stores the
 * list and the current interaction so that ApplicationSelectedEventHandler can resolve the buyer's
 * index later. Any InRefund state is accepted; elsewhere the event is only logged.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class AskToSelectApplicationRefundAction<OutputT>(
  private val workflowActionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, OutputT>,
  private val name: String,
  private val applications: List<EmvApplication>
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) -> Unit {
  override fun invoke(outputUpdater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputUpdater)
      .takeIf { it.isSafe }
      ?.let { updater ->
        check(applications.isNotEmpty()) { "Application list is empty" }
        // An empty list throws IllegalStateException from the check above, so this state never
        // holds zero applications.
        updater.setState(
          InRefund.ApplicationSelection(
            updater.currentState.emvPaymentInteraction,
            applications
          )
        )
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputUpdater.state)
  }
}
