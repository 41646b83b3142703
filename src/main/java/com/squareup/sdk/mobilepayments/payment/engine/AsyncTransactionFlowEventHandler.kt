/*
 * Handles a push-payment type chosen by the buyer. When the engine is waiting for method
 * selection, it moves to processing an async transaction of that type, keyed by a new idempotency
 * key. In any other state it changes nothing and logs the event as unsafe under the given name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AsyncTransactionFlowEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (
  WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
  PushPaymentType
) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    eventValue: PushPaymentType
  ) {
    WorkflowActionFactory.SafeUpdater(
      PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
      eventHandler
    )
      .takeIf { it.isSafe }
      ?.run {
        // The idempotency key provider from the create-payment props is called once for each
        // accepted event, when the state is replaced.
        state = PaymentEngineState.InPayment.Processing.ProcessingAsyncTransaction(
          eventValue,
          factory.requireCreatePaymentProps(this)
            .idempotencyKeyProvider.invoke()
        )
      }
      ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
