package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow1.WorkflowAction

/**
 * Moves state back to WaitingForMethodSelection
 * Used when the NFC session needs to be restarted
 */
internal object RestartNfcAction :
  (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // There is no state check, so this replaces whatever state is current, including states
    // outside InPayment.
    updater.state = PaymentEngineState.InPayment.WaitingForMethodSelection()
  }
}
