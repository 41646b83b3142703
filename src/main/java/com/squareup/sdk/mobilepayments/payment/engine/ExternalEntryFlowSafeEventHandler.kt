/*
 * Handles an external-payment event during method selection. When the state is
 * WaitingForMethodSelection, it wraps the event's ExternalPaymentDetails in an ExternalPayload. It
 * then either sends that as an offline payment or moves the engine to authorizing with the server,
 * depending on the processOffline property. In any other state it logs the event through
 * logUnsafeEvent under the handler's name and ignores it.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.ExternalPayload
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ExternalEntryFlowSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    eventValue: Any?
  ) {
    val maybeSafeUpdater =
      WorkflowActionFactory.SafeUpdater(
        InPayment.WaitingForMethodSelection::class.java,
        eventHandler
      ).takeIf { it.isSafe }
    // run is inline, so this return leaves invoke itself. The with block runs only when the
    // SafeUpdater reported isSafe; otherwise the state stays unchanged.
    with(maybeSafeUpdater ?: run {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
      return
    }) {
      val externalPaymentDetails = eventValue as ExternalPaymentDetails
      if ((props as PaymentEngineProperties).processOffline) {
          factory.sendOfflinePaymentPayload(
              this,
              ExternalPayload(externalPaymentDetails),
              InputMethod.EXTERNAL,
              null
          )
      } else {
          factory.updateStateToAuthorizingWithServer(this, ExternalPayload(externalPaymentDetails))
      }
    }
  }
}
