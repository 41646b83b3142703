/*
 * Workflow update built around a fatal error reason chosen at construction; invoking it emits that
 * reason as a user-canceled fatal error and leaves the state untouched.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/** Event handler for fatal errors */
internal class FatalErrorCancelHandler(
  private val errorReason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    // The reason is fixed per instance, so each distinct reason needs its own handler.
    eventHandler.setOutput(EmoneyPaymentProcessingOutput.UserCanceledFatalError(errorReason))
  }
}
