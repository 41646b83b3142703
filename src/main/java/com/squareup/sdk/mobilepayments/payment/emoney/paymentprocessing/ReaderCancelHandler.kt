/*
 * Singleton workflow update that reports a reader cancel as output, carrying no reason or payment
 * data and leaving the state unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

internal object ReaderCancelHandler :
  (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    action.setOutput(EmoneyPaymentProcessingOutput.ReaderCancel)
  }
}
