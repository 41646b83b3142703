/*
 * Moves any InPayment state into ApplicationSelection with the given applications, keeping the
 * interaction and request flag. An empty list fails the check with IllegalStateException before
 * state changes.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.workflow1.WorkflowAction

internal class AskToSelectApplicationAction(
  private val applications: List<EmvApplication>
) : (
  WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment
) -> Unit by { safePaymentAction, currentState ->
  check(applications.isNotEmpty()) { "Application options list is empty" }
  safePaymentAction.state =
    EmvWorkflowState.InPayment.ApplicationSelection(
      currentState.emvPaymentInteraction,
      currentState.createPaymentRequestSent,
      applications
    )
}
