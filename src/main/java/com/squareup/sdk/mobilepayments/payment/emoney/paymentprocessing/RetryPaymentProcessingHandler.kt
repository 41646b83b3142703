/*
 * Workflow update bound to one transaction id at construction; invoking it asks the parent to
 * retry processing for that id and leaves the state unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/** Event handler that asks to retry payment processing for [transactionId] */
internal class RetryPaymentProcessingHandler(
  private val transactionId: String
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    eventHandler.setOutput(EmoneyPaymentProcessingOutput.RetryPaymentProcessing(transactionId))
  }
}
