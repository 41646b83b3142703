package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/** Reader cancel during miryo after a retryable error; outputs [reason] as a user-canceled retryable error */
internal class MiryoAfterRetryableErrorHandler(
  private val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    // Produces the same output as RetryableErrorCancelHandler for the same reason; the state is
    // not touched.
    action.setOutput(EmoneyPaymentProcessingOutput.UserCanceledRetryableError(reason))
  }
}
