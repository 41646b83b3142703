/*
 * Handles an account choice made in AccountSelection. The event is an index into the offered
 * accounts, the chosen account is sent to the payment interaction, and state moves to
 * AuthorizingWithCard. In other states the event is only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class AccountSelectedEventHandler(
  private val name: String,
  private val receiverInlined: EmvActionFactory,
  private val outer: EmvActionFactory
) : (
  WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  Any?
) -> Unit by { updater, event ->
  val currentState = updater.state as? EmvWorkflowState.InPayment.AccountSelection
  if (null != currentState) {
    val index: Int = (event as Number).toInt()
    // The index must be in range, for example 0 or 1 for two accounts; otherwise this throws.
    val selected = currentState.accounts[index]
    logcat("EmvWorkflow", LogPriority.INFO) { "AuthorizingWithCard: Account #$index selected" }
    currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.ChooseAccount(selected))
    updater.state = EmvWorkflowState.InPayment.AuthorizingWithCard(
      currentState.emvPaymentInteraction,
      currentState.createPaymentRequestSent
    )
    Unit
  } else {
    receiverInlined.onLogUnsafeEvent(
      name,
      EmvWorkflowState.InPayment.AccountSelection::class,
      updater.state
    )
  }
}
