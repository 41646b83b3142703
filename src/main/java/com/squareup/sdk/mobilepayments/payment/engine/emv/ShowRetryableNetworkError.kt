/*
 * Turns a network failure during payment into a `RetryableNetworkError` state. That state holds
 * the interaction, the request-sent flag, the reason and the whole previous `InPayment` state. It
 * also emits a `RetryableError` output with the same reason. `RetryHandler` later restores the
 * saved state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import com.squareup.workflow1.WorkflowAction

internal class ShowRetryableNetworkError(
  private val reason: RetryableNetworkErrorReason,
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment) -> Unit {
  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: InPayment
  ) {
    // The current state is kept so that a retry can return to it.
    updater.state = RetryableNetworkError(
      currentState.emvPaymentInteraction,
      currentState.createPaymentRequestSent,
      reason,
      currentState
    )
    // The output and the new state share one reason, so listeners see the same cause that the
    // state records.
    updater.setOutput(RetryableError(reason))
  }
}
