/*
 * Maps each application lifecycle change seen during an in-progress payment to a workflow action
 * for the engine's workflow.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

// Cancels a cancelable payment once the application is paused.
private class BackgroundedStateAction(
  private val inPaymentState: PaymentEngineState.InPayment,
  private val engine: RealPaymentEngine,
) : (ApplicationStateObserver.State) -> WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
  override operator fun invoke(newState: ApplicationStateObserver.State): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    if (newState == ApplicationStateObserver.State.PAUSED && inPaymentState.isCancelable) {
      engine.actionFactory.cancelPayment(
        PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded
      )
    } else {
      // Resumed or other states return an action that changes nothing.
      WorkflowAction.noAction()
    }
}
