/*
 * Completes a refund when the card approves the payment after the workflow has reached Finishing.
 * A SafeUpdater on the Finishing class gates it. It writes a debug log and emits the destination
 * id held by that state as the workflow output, without changing state. In any other state the
 * event is only recorded through logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Handles the card's approval while in the [Finishing] state. Refund is officially complete and
 * Refund destination gets emitted as an output.
 */
internal class EmvRefundPaymentApprovedByCardUpdate(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val factory: EmvRefundActionFactory
) : (WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(Finishing::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        val logger = LogcatLogger.logger
        // The isLoggable check skips building and sending the message when DEBUG output is
        // filtered out.
        if (logger.isLoggable(LogPriority.DEBUG)) {
          logger.log(
            LogPriority.DEBUG,
            "EmvRefundActionFactory",
            "PaymentApprovedByCard handled within Finishing state"
          )
        }
        setOutput(EmvRefundDestinationId(currentState.destinationId))
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
