/*
 * Finishes the engine with a canceled result that carries the given reason, errors and failed
 * payment, after logging the current state and the reason.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.workflow1.WorkflowAction

internal class CancelPaymentAction(
  private val reason: CanceledReason,
  private val errors: List<Error>,
  private val failedPayment: Payment?
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    paymentAction: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val currentState = paymentAction.state
    log(CancelPaymentLog(currentState, reason))
    // Throws IllegalStateException for an in-payment state that is not cancelable, unless the
    // reason is a no-interaction timeout; states outside InPayment always pass. The log call runs
    // before this check, so a rejected attempt is still recorded.
    check(
      currentState !is PaymentEngineState.InPayment ||
        currentState.isCancelable ||
        reason is CanceledReason.NonFatalErrorNoInteractionTimeout
    ) {
      "tried to cancel payment from non-cancelable state: ${currentState.toLogString()}"
    }

    paymentAction.setOutput(
      PaymentEngineOutput.Result.Canceled(
        reason,
        paymentAction.props.processOffline,
        errors,
        failedPayment
      )
    )
  }
}
