/*
 * Moves the workflow from WaitingForInitialTmnDataFromLcr to SendingProxyMessageToServer once the
 * reader delivers TMN data. The reader, display request and client id carry over from the current
 * state, while the transaction id and TMN data are taken from the reader's message instead.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

internal fun ProxyMessageUpdate(
  readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr) -> Unit = { currentState ->
  state =
    CardreaderTmnPaymentState.Started.SendingProxyMessageToServer(
      reader = currentState.reader,
      transactionId = readerOutput.transactionId,
      displayRequest = currentState.displayRequest,
      tmnData = readerOutput.tmnData,
      clientId = currentState.clientId
    )
}
