/*
 * Handles the buyer's choice of an EMV application during a refund's application selection step.
 * The event value indexes the applications held by that state, and the chosen application goes to
 * the card reader interaction. The workflow then returns to authorizing with the chip card on the
 * same interaction. Outside ApplicationSelection nothing is sent or changed, and the event is only
 * logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.LogcatLogger

class ApplicationSelectedEventHandler<OutputT>(
  private val workflowActionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, OutputT>,
  private val name: String,
  private val refundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater, Any?) -> Unit {
  override fun invoke(
    eventUpdater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater,
    eventValue: Any?
  ) {
    WorkflowActionFactory.SafeUpdater(InRefund.ApplicationSelection::class.java, eventUpdater)
      .takeIf { it.isSafe }
      ?.let { updater ->
        val index = (eventValue as Number).toInt()
        // A Number is required or the cast throws. The value 2 selects the third application, and
        // an index past the end of the list throws before anything reaches the reader.
        val app: EmvApplication = updater.currentState.applications[index]
        val logger = LogcatLogger.logger
        if (logger.isLoggable(LogPriority.DEBUG)) {
          logger.log(
            LogPriority.DEBUG,
            "EmvRefundActionFactory",
            "AuthorizingChipCard: Applications #$index selected"
          )
        }
        updater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.ChooseApplication(app)
        )
        updater.setState(
          InRefund.AuthorizingWithChipCard(
            updater.currentState.emvPaymentInteraction
          )
        )
      }
      ?: workflowActionFactory.logUnsafeEvent(name, eventUpdater.state)
  }
}
