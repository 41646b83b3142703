package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/**
 * Outputs ReaderCancel with no reason attached and leaves the state unchanged.
 */
internal object ReaderCancelHandler :
  (WorkflowAction.Updater<EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  override fun invoke(
    action: WorkflowAction.Updater<EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>
  ) {
    action.setOutput(EmoneyPaymentProcessingOutput.ReaderCancel)
  }
}
