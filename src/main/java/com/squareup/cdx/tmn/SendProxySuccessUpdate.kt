/*
 * Handles a successful proxy message response. The response bytes are forwarded to the card
 * reader, then the workflow moves to WaitingForTmnDataFromLcr with the server's connection and
 * server ids. Analytics record the reader send before the state change, and network success and
 * sent-packet data after it. All of them are keyed by the transaction id and by the connection id
 * of the state being left.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnInteraction.TmnSendBytesToReader
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingProxyMessageToServer
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.workflow1.WorkflowAction

internal class SendProxySuccessUpdate(
  private val responseBytes: ByteArray,
  private val workflow: RealCardreaderTmnPaymentWorkflow,
  private val proxyMessageResponse: ProxyMessageResponse,
) : (
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater,
  SendingProxyMessageToServer
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater,
    currentState: SendingProxyMessageToServer
  ) {
    with(updater) {
      currentState.reader.sendMessage(TmnSendBytesToReader(responseBytes))
      workflow.emoneyAnalyticsLogger.addSendingReaderTmnData(
        TmnCommunicationAnalytics(
          currentState.transactionId,
          currentState.connectionId
        )
      )

      // The new state carries over the reader, transaction id, display request, client id and
      // miryo data, but takes connection_id and server_id from the response. If connection_id is
      // null, the !! throws before state is assigned, after the bytes have already gone to the
      // reader.
      state =
        WaitingForTmnDataFromLcr(
          currentState.reader,
          currentState.transactionId,
          currentState.displayRequest,
          proxyMessageResponse.connection_id!!,
          currentState.clientId,
          currentState.miryoData,
          proxyMessageResponse.server_id
        )
      // Both later analytics entries still use currentState.connectionId, the id from before this
      // response, not the one just stored.
      workflow.emoneyAnalyticsLogger.addTmnNetworkSuccess(
        TmnToTmnAnalytics(
          currentState.transactionId,
          true,
          currentState.connectionId
        )
      )

      workflow.emoneyAnalyticsLogger.addSentPacketData(
        TmnToTmnAnalytics(
          currentState.transactionId,
          true,
          currentState.connectionId
        )
      )
    }
  }
}
