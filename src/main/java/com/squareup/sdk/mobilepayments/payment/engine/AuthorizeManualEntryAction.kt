/*
 * Starts server authorization for a manually entered card, but only while the engine is collecting
 * manual card entry. The payload given at construction goes to the action factory, which makes the
 * state change. In any other state the event is only logged as unsafe under the given name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AuthorizeManualEntryAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory,
  private val payload: PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(
      PaymentEngineState.InPayment.CollectingManualCardEntry::class.java,
      outputHandler
    )
      .takeIf { it.isSafe }
      ?.run {
        factory.updateStateToAuthorizingWithServer(this, payload)
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
