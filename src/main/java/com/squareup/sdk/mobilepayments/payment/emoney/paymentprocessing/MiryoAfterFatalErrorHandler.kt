package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/** Reader cancel during miryo after a fatal error; outputs [reason] as a user-canceled fatal error */
internal class MiryoAfterFatalErrorHandler(
  private val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    // Produces the same output as FatalErrorCancelHandler for the same reason; the state is not
    // touched.
    action.setOutput(EmoneyPaymentProcessingOutput.UserCanceledFatalError(reason))
  }
}
