/*
 * Moves any InPayment state into AccountSelection with the given accounts, keeping the interaction
 * and request flag. An empty account list fails the check with IllegalStateException before state
 * changes.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentAccountType
import com.squareup.workflow1.WorkflowAction

internal class AskToSelectAccountAction(
  private val accounts: List<PaymentAccountType>
) : (
  WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment
) -> Unit by { safePaymentAction, currentState ->
  check(accounts.isNotEmpty()) { "Account options list is empty" }
  safePaymentAction.state =
    EmvWorkflowState.InPayment.AccountSelection(
      currentState.emvPaymentInteraction,
      currentState.createPaymentRequestSent,
      accounts
    )
}
