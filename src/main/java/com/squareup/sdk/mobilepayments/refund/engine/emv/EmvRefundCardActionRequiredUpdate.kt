/*
 * Turns a reader request for a card action into a refund state change. The invoke lambda runs
 * against a workflow updater, and a SafeUpdater built for the InRefund class gates it. Only when
 * that updater reports safe does the state move to WaitingForCardAction. That new state carries
 * over the current EMV payment interaction and a retryable reason that the action factory maps
 * from the card action. CardAction.None changes nothing and only writes a debug log.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForCardAction
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Handles a card action requested by the reader. For any action other than [CardAction.None],
 * transitions to [WaitingForCardAction] with the matching retryable reader error reason, so the
 * cardholder can perform said action. [CardAction.None] is only logged.
 */
internal class EmvRefundCardActionRequiredUpdate(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val cardAction: CardAction,
  private val factory: EmvRefundActionFactory
) : (WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // If isSafe is false, takeIf yields null and the elvis branch logs the event under name with
    // the raw updater state, and nothing else changes.
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        if (cardAction == CardAction.None) {
          val logger = LogcatLogger.logger
          if (logger.isLoggable(LogPriority.DEBUG)) {
            logger.log(
              LogPriority.DEBUG,
              "EmvRefundActionFactory",
              "CardAction.None received. Waiting for next reader event"
            )
          }
          // return@apply only leaves the lambda; apply still returns the non-null updater, so the
          // elvis fallback does not run and None is not logged as an unsafe event.
          return@apply
        }
        // Reuses the existing emvPaymentInteraction from the current state instead of starting a
        // new one.
        setState(
          WaitingForCardAction(
            currentState.emvPaymentInteraction,
            factory.toRetryableReaderErrorReason(cardAction)
          )
        )
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
