/*
 * Reacts to the reader asking which account to use, and accepts any InRefund state. If the refund
 * parameters carry an account type other than DEFAULT, that type is converted and sent to the
 * reader at once, and the state is left unchanged. Otherwise the state becomes AccountSelection
 * with the offered accounts, which AccountSelectedEventHandler later indexes into.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.toPaymentAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class AskToSelectAccountRefundAction<OutputT>(
  private val workflowActionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, OutputT>,
  private val name: String,
  private val accounts: List<PaymentAccountType>
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) -> Unit {
  override fun invoke(outputUpdater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, OutputT>.Updater) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputUpdater)
      .takeIf { it.isSafe }
      ?.let { updater ->
        check(accounts.isNotEmpty()) { "Accounts list is empty" }
        // A preset account type is sent straight to the reader; otherwise the buyer picks one.
        if (updater.props.accountType != AccountType.DEFAULT &&
          updater.props.accountType != null
        ) {
          // The condition rules out null here, so the !! holds. The offered list goes unused on
          // this path, but it must still be non-empty, because the check runs first.
          updater.currentState.emvPaymentInteraction.sendAction(
            EmvPaymentInteractionAction.ChooseAccount(updater.props.accountType!!.toPaymentAccountType())
          )
        } else {
          updater.setState(
            InRefund.AccountSelection(
              updater.currentState.emvPaymentInteraction,
              accounts
            )
          )
        }
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputUpdater.state)
  }
}
