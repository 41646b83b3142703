/*
 * Converts the current processing state into a completion output, choosing by state type and by
 * whether a connect payment is present.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/**
 * Outputs the completed payment, or a completion without payment details when the state
 * has no connect payment.
 */
internal object ReaderPaymentCompleteHandler :
  (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {

    val state = action.state

    // Any other state type yields null here rather than throwing.
    val currentState = state as? EmoneyPaymentProcessingState.ReaderPaymentComplete

    if (currentState == null) {
      // Without the complete state there is neither an id nor a balance to report.
      action.setOutput(EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails("", null))
    } else if (currentState.connectPayment == null) {
      // A null server id becomes an empty id; the remaining balance passes through unchanged.
      action.setOutput(
          EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails(
              paymentId = currentState.serverId ?: "", remainingBalance = currentState.remainingBalance
          )
      )
    } else {
      action.setOutput(EmoneyPaymentProcessingOutput.Complete(currentState.connectPayment))
    }
  }
}
