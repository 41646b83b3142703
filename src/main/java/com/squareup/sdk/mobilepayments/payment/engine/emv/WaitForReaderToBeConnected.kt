/*
 * Puts the workflow into `WaitingForReaderToReconnect` after cancelling the current EMV
 * interaction, carrying the job over from the old state. If the reason is a reader error, it is
 * emitted as a retryable error output. One case is rewritten: a `Started` reason while authorizing
 * with the card becomes a request to reinsert the card, in both the output and the stored reason.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.Started
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.workflow1.WorkflowAction

internal class WaitForReaderToBeConnected(
  private val reason: Reason,
  private val factory: EmvActionFactory,
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    it: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  ) {
    // Only `AuthorizingWithCard` counts here. For example, `WaitingForCard` with reason `Started`
    // goes to the else branch, so no output is emitted and the reason is stored as `Started`.
    val stateIsEMV = it.state is InPayment.AuthorizingWithCard
    // A reader lost while the card was being read asks for the card to be inserted again.
    if (reason is Started && stateIsEMV) {
      it.setOutput(
        RetryableError(RequestReinsertion)
      )
      // The cancellation receives the old state, so it has to run before that state is replaced.
      factory.cancelEmvPaymentInteraction(it.state)
      it.state = WaitingForReaderToReconnect(
        it.state.job,
        ReaderError(RequestReinsertion)
      )
    } else {
      // Other reasons, such as an NFC timeout, emit nothing. `RestartNfcHandler` can later restart
      // the payment from that waiting state.
      if (reason is ReaderError) {
        it.setOutput(RetryableError(reason.error))
      }
      factory.cancelEmvPaymentInteraction(it.state)
      it.state = WaitingForReaderToReconnect(it.state.job, reason)
    }
  }
}
