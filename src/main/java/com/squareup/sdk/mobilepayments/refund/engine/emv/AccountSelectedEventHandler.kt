/*
 * Handles the buyer's choice of a payment account while a refund is in account selection. The
 * event value is an index into the accounts held by that state. The chosen account is forwarded to
 * the card reader interaction, and the workflow moves on to chip card authorization. In any other
 * state nothing is sent or changed, and the event is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.LogcatLogger

class AccountSelectedEventHandler<OutputT>(
  private val workflowActionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, OutputT>,
  private val name: String,
  private val refundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater, Any?) -> Unit {
  override fun invoke(
    eventUpdater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater,
    eventValue: Any?
  ) {
    WorkflowActionFactory.SafeUpdater(InRefund.AccountSelection::class.java, eventUpdater)
      .takeIf { it.isSafe }
      ?.let { updater ->
        val index = (eventValue as Number).toInt()
        // The value must be a Number or the cast throws. A Double 1.0 becomes index 1, which picks
        // the second account, and an index outside the list throws before anything is sent.
        val account: PaymentAccountType = updater.currentState.accounts[index]
        val logger = LogcatLogger.logger
        if (logger.isLoggable(LogPriority.DEBUG)) {
          logger.log(
            LogPriority.DEBUG,
            "EmvRefundActionFactory",
            "AuthorizingChipCard: Account #$index selected"
          )
        }
        updater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.ChooseAccount(account)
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
