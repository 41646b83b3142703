/*
 * Only in the CancelPreviousFailedTransaction state, resets to WaitingToStart with the same reader
 * and emits a NetworkError carrying that transaction's id; any other state is left untouched.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

internal val CancelPreviousFailedUpdate: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.() -> Unit = {
  state.let { stateRecord ->
    when (stateRecord) {
      is CardreaderTmnPaymentState.CancelPreviousFailedTransaction -> {
        // stateRecord still holds the old state, so its transactionId can be read below after this
        // reassignment.
        state = CardreaderTmnPaymentState.WaitingToStart(state.reader)
        setOutput(
          CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError(
            null,
            "Error setting transaction status",
            stateRecord.transactionId
          )
        )
      }
      else -> {}
    }
  }
}
