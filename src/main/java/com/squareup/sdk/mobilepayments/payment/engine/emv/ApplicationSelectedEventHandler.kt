/*
 * Builds the handler for an application choice. Only in ApplicationSelection does the event index
 * pick an application, which is sent to the payment interaction before state moves to
 * AuthorizingWithCard. In other states the event is logged through the factory and state is left
 * as it is.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal object ApplicationSelectedEventHandler {
  internal fun handleApplicationSelected(
    name: String,
    receiverInlined: EmvActionFactory,
    outer: EmvActionFactory
  ):
    (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit =
    { updater, e ->
      val currentState = updater.state as? EmvWorkflowState.InPayment.ApplicationSelection
      if (null != currentState) {
        val index: Int = (e as Number).toInt()
        // The index must fall within applications, for example 0 to 2 for three; otherwise this
        // throws.
        val selected = currentState.applications[index]
        logcat("EmvWorkflow", LogPriority.INFO) { "AuthorizingWithCard: Applications #$index selected" }
        currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.ChooseApplication(
            selected
          )
        )
        updater.state =
          EmvWorkflowState.InPayment.AuthorizingWithCard(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent
          )
      } else {
        receiverInlined.onLogUnsafeEvent(
          name,
          EmvWorkflowState.InPayment.ApplicationSelection::class,
          updater.state
        )
      }
    }
}
