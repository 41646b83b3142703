/*
 * Logs the reason, then finishes the engine with a canceled result. Errors and the failed payment
 * come from the state when it is FatalError; any other state gives an empty error list and no
 * failed payment. Cancelability is not checked here.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.workflow1.WorkflowAction

internal class CancelHandlerAction(
  private val reason: CanceledReason
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    log(CancelHandlerLog(reason))
    val errors = (eventHandler.state as? PaymentEngineState.FatalError)?.errors ?: emptyList()
    val failedPayment = (eventHandler.state as? PaymentEngineState.FatalError)?.failedPayment
    eventHandler.setOutput(PaymentEngineOutput.Result.Canceled(reason, eventHandler.props.processOffline, errors, failedPayment))
  }
}
