/*
 * Undoes a retryable network error by putting back the `InPayment` state that
 * `ShowRetryableNetworkError` saved inside it. If the workflow is in any other state, nothing
 * changes and the mismatch is logged through `receiver`.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import com.squareup.workflow1.WorkflowAction

internal class RetryHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    it: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  ) {
    when (val state: EmvWorkflowState = it.state) {
      is RetryableNetworkError -> {
        // No output is emitted. The workflow simply resumes from the saved state.
        it.state = state.previousState
      }
      else -> {
        receiver.onLogUnsafeEvent(
          name = name,
          expectedType = RetryableNetworkError::class,
          state = state
        )
      }
    }
  }
}
