/*
 * Turns the reader's TMN completion into a payment completion event, built from the reader's
 * result and timings plus the amounts, server id and miryo data held in the waiting state. A
 * successful result emits the event at once and returns to waiting to start. A failed one carries
 * the event into the state that sends the transaction status to the server.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class HandleTmnCompletionUpdate(
  private val readerOutput: OnTmnTransactionComplete,
  private val realWorkflow: RealCardreaderTmnPaymentWorkflow
) : (
  WorkflowAction<CardreaderTmnPaymentInput,
    CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater,
  CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
) -> Unit {
  override fun invoke(
    currentStateUpdater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater,
    currentState: CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
  ) {
    val tmnTransactionResult = readerOutput.tmnTransactionResult
    val paymentTimings = readerOutput.paymentTimings
    // Both amounts are null when no display request was recorded in the waiting state.
    val approvedAmount = currentState.displayRequest?.amount
    val remainingBalanceTotal = currentState.displayRequest?.balance
    val event = CardreaderTmnPaymentOutput.TmnPaymentFinished.TmnPaymentCompletion(
      tmnTransactionResult = tmnTransactionResult,
      paymentTimings = paymentTimings,
      approvedAmount = approvedAmount,
      remainingBalanceTotal = remainingBalanceTotal,
      serverId = currentState.serverId,
      miryoData = currentState.miryoData
    )
    currentStateUpdater.logcat(LogPriority.INFO) { "payment completed with result - $event" }
    val nextState: CardreaderTmnPaymentState = if (realWorkflow.isSuccess(readerOutput.tmnTransactionResult)) {
      // Only the success path emits the event here; on failure it is kept as paymentCompletedEvent
      // instead.
      currentStateUpdater.setOutput(event)
      CardreaderTmnPaymentState.WaitingToStart(currentState.reader)
    } else {
      // The failure status depends on whether miryo data is present, which
      // HandleTmnWriteNotifyUpdate stores in the state when a write notify arrives.
      CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer(
        reader = currentState.reader,
        transactionId = currentState.transactionId,
        exitStatus = realWorkflow.getFailureStatus(currentState.miryoData != null),
        paymentCompletedEvent = event,
        clientId = currentState.clientId,
        connectionId = currentState.connectionId
      )
    }
    currentStateUpdater.state = nextState
  }
}
