/*
 * Starts QR payment processing once a buyer is scanned while the engine waits for method
 * selection. Under a SafeUpdater guard for WaitingForMethodSelection, the state becomes
 * ProcessingQrPayment; otherwise logUnsafeEvent runs.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class QrScanAuthorizationSafeEventHandler<PropsT>(
  private val workflowActionFactory: WorkflowActionFactory<PropsT, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater, eventValue: Any?) {
    WorkflowActionFactory.SafeUpdater(InPayment.WaitingForMethodSelection::class.java, eventHandler)
        .takeIf { it.isSafe() }
        ?.let { updater ->
          val buyer = eventValue as PushPaymentBuyer
          // Each invocation asks the idempotency key provider from the create-payment props for a
          // new key, and passes the buyer's type alongside the buyer itself.
          updater.state = Processing.ProcessingQrPayment(
              buyer.type,
              paymentEngineActionFactory.requireCreatePaymentProps(updater).idempotencyKeyProvider.invoke(),
              buyer
          )
        }
        ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
