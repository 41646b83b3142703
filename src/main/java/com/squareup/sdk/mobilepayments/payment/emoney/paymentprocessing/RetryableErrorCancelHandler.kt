/*
 * Workflow update holding a retryable error reason fixed at construction; invoking it emits that
 * reason as a user-canceled retryable error, so the parent sees both the cancel and its cause.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/** Event handler for retryable errors */
internal class RetryableErrorCancelHandler(
  private val errorReason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    // The state is not touched; only the output is set.
    eventHandler.setOutput(EmoneyPaymentProcessingOutput.UserCanceledRetryableError(errorReason))
  }
}
