package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

/**
 * Moves from waiting on the reader to sending the reader's TMN data to the server. The display
 * request, miryo data and client id carry over unchanged.
 */
internal class HandleTmnDataToTmnUpdate(private val readerOutput: OnTmnDataToTmn) : (
  WorkflowAction<CardreaderTmnPaymentInput,
    CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater,
  CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
) -> Unit {
  override fun invoke(
    currentStateUpdater: WorkflowAction<CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater,
    currentState: CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
  ) {
    // Receiving a tmn data packet from the reader moves us on to sending the data to the server.
    // The current connection id is only kept when the reader's transaction id matches ours.
    val connectionId = if (readerOutput.transactionId == currentState.transactionId) {
      currentState.connectionId
    } else {
      // A mismatched transaction id drops the connection id, so no connection id from another
      // transaction is carried forward.
      null
    }
    // transactionId is taken from the reader, not the state, so the state adopts the reader's id
    // when the two differ.
    val nextState = CardreaderTmnPaymentState.Started.SendingProxyMessageToServer(
      reader = currentState.reader,
      transactionId = readerOutput.transactionId,
      displayRequest = currentState.displayRequest,
      tmnData = readerOutput.tmnData,
      miryoData = currentState.miryoData,
      clientId = currentState.clientId,
      connectionId = connectionId
    )
    currentStateUpdater.state = nextState
  }
}
