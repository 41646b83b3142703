/*
 * Ends a payment whose transaction status could not be sent. The state falls back to
 * WaitingToStart on the same reader, and a Failed.NetworkError output is emitted with the
 * transaction id. The two branches differ only in the miryo data and the message they pass out.
 * The branch is chosen from the output already stored on the state.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.workflow1.WorkflowAction

internal object NetworkErrorStatusUpdate : (
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater,
  SendingTransactionStatusToServer
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater,
    currentState: SendingTransactionStatusToServer
  ) {
    with(updater) {
      // A failed output that carries miryo data passes that data out with the network error.
      val eventOutput = currentState.eventOutput
      // Both checks must pass. A Failed output with null miryoData, or any output that is not
      // Failed, takes the generic branch and passes null data.
      if (eventOutput is Failed && eventOutput.miryoData != null) {
        state = WaitingToStart(reader = currentState.reader)
        setOutput(
          Failed.NetworkError(
            eventOutput.miryoData,
            "Error setting transaction status after write notify",
            currentState.transactionId
          )
        )
      } else {
        state =
          WaitingToStart(reader = currentState.reader)
        setOutput(
          Failed.NetworkError(
            null, "Error setting transaction status",
            currentState.transactionId
          )
        )
      }
    }
  }
}
