package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.StartTmnPaymentData
import com.squareup.protos.client.felica.Status

/**
 * States of the TMN workflow on one reader. [reader] is null while the reader is not connected.
 */
sealed class CardreaderTmnPaymentState {
  abstract val reader: ConnectedSmart?

  /**
   * Nothing running; waiting for a start action.
   */
  data class WaitingToStart(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  /**
   * Starting the payment described by [startTmnPaymentData] once the reader is there.
   */
  data class StartingTmnPayment(
    val startTmnPaymentData: StartTmnPaymentData,
    override val reader: ConnectedSmart?
  ) : CardreaderTmnPaymentState()

  /**
   * Telling the server that the failed transaction [transactionId] is cancelled.
   */
  data class CancelPreviousFailedTransaction(
    val transactionId: String,
    val clientId: String?,
    override val reader: ConnectedSmart?
  ) : CardreaderTmnPaymentState()

  /**
   * The reader was told to cancel.
   */
  data class Cancelling(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  /**
   * A transaction [transactionId] runs on the reader, relayed to the server.
   */
  sealed class Started : CardreaderTmnPaymentState() {
    abstract override val reader: ConnectedSmart
    abstract val transactionId: String
    abstract val clientId: String

    data class WaitingForInitialTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val displayRequest: OnDisplayRequest? = null,
      override val clientId: String
    ) : Started()

    /**
     * Sending the reader's [tmnData] to the server.
     */
    data class SendingProxyMessageToServer(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val displayRequest: OnDisplayRequest?,
      val tmnData: ByteArray,
      override val clientId: String,
      val miryoData: MiryoData? = null,
      val connectionId: String? = null
    ) : Started() {
      override fun toString(): String =
        "SendingProxyMessageToServer(reader=$reader, transactionId=$transactionId, " +
          "displayRequest=$displayRequest, clientId=$clientId, miryoData=$miryoData, " +
          "connectionId=$connectionId)"
    }

    /**
     * The server answered; waiting for the reader's next data on [connectionId].
     */
    data class WaitingForTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val displayRequest: OnDisplayRequest?,
      val connectionId: String,
      override val clientId: String,
      val miryoData: MiryoData? = null,
      val serverId: String? = null
    ) : Started()

    /**
     * Reporting the transaction's [exitStatus] to the server before handing
     * [paymentCompletedEvent] to the parent. [connectionId] is null when the server never gave
     * one.
     */
    data class SendingTransactionStatusToServer(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val exitStatus: Status,
      val paymentCompletedEvent: CardreaderTmnPaymentOutput.TmnPaymentFinished,
      override val clientId: String,
      val connectionId: String?
    ) : Started() {
      val status: Status
        get() = exitStatus

      val eventOutput: CardreaderTmnPaymentOutput.TmnPaymentFinished
        get() = paymentCompletedEvent
    }
  }
}
