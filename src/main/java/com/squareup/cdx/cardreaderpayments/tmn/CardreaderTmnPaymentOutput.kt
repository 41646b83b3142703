/*
 * Defines what the TMN payment workflow emits and maps it to the caller's
 * TmnPaymentInteractionEvent values. TmnEvent reports news while a payment runs,
 * TmnPaymentFinished reports how it ended, and PaymentCanceled stands on its own. A failure is
 * converted separately, with the caller's MiryoData. If a card write was recorded, the failure
 * becomes a MiryoResult; otherwise it becomes a terminal or fatal result.
 */
package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult

/**
 * Output of the TMN workflow to the interaction workflow.
 */
sealed class CardreaderTmnPaymentOutput {
  data object PaymentCanceled : CardreaderTmnPaymentOutput()

  /**
   * Something to tell the caller while the payment goes on.
   */
  sealed class TmnEvent : CardreaderTmnPaymentOutput() {
    /**
     * This is a plain class, not a data class, so equality is by reference. Its toString leaves
     * out tmnData, so printing the event never shows the raw bytes.
     */
    class TmnAuthRequest(val tmnData: ByteArray) : TmnEvent() {
      override fun toString(): String = "TmnAuthRequest"
    }

    data class DisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String?,
      val balance: String?
    ) : TmnEvent()

    /**
     * The reader wrote to the card.
     */
    data class AfterWriteNotify(
      val connectionId: String,
      val lcrTransactionId: String,
      val tmnTransactionId: String
    ) : TmnEvent()
  }

  /**
   * The payment ended; [miryoData] is set when the card write may have happened.
   */
  sealed class TmnPaymentFinished : CardreaderTmnPaymentOutput() {
    /**
     * Every finished case carries this field, so callers can check for a possible card write
     * without matching on the subclass.
     */
    abstract val miryoData: MiryoData?

    data class TmnPaymentCompletion(
      val tmnTransactionResult: TmnTransactionResult,
      val paymentTimings: List<PaymentTiming>,
      val approvedAmount: String?,
      val remainingBalanceTotal: String?,
      val serverId: String?,
      override val miryoData: MiryoData?
    ) : TmnPaymentFinished() {
      // These are shorter names for the fields above and return the same values.
      val transactionResult: TmnTransactionResult
        get() = tmnTransactionResult
      val amount: String?
        get() = approvedAmount
      val balance: String?
        get() = remainingBalanceTotal
    }

    sealed class Failed : TmnPaymentFinished() {
      data class NetworkError(
        override val miryoData: MiryoData?,
        val errorMessage: String,
        val transactionId: String
      ) : Failed()

      /**
       * Defaults to null, so a disconnect with no recorded write needs no arguments.
       */
      data class ReaderDisconnected(override val miryoData: MiryoData? = null) : Failed()
    }
  }
}

/**
 * The caller's event for a TMN event.
 */
fun CardreaderTmnPaymentOutput.TmnEvent.toTmnPaymentInteractionEvent(): TmnPaymentInteractionEvent =
  when (this) {
    is CardreaderTmnPaymentOutput.TmnEvent.TmnAuthRequest ->
      TmnPaymentInteractionEvent.Request.AuthRequest
    is CardreaderTmnPaymentOutput.TmnEvent.DisplayRequest ->
      TmnPaymentInteractionEvent.Request.DisplayRequest(displayMessage, amount ?: "", balance ?: "")
    is CardreaderTmnPaymentOutput.TmnEvent.AfterWriteNotify ->
      TmnPaymentInteractionEvent.CardWriteStarted(connectionId, tmnTransactionId)
  }

/**
 * The caller's event for a failure: with [miryoData] the payment waits in miryo with the card's
 * balance and amount from the write, otherwise it ends.
 */
fun CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.toTmnPaymentInteractionEvent(
  miryoData: MiryoData?
): TmnPaymentInteractionEvent {
  // Only the write data matters here: a MiryoData without afterWriteNotifyData counts as no write,
  // so the failure ends the payment.
  val written = miryoData?.afterWriteNotifyData
  return when (this) {
    is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError ->
      if (written != null) {
        // For example, if the write reported balance 1000 and amount 300, the caller gets
        // NetworkErrorInMiryo(1000, 300).
        MiryoResult.NetworkErrorInMiryo(written.balanceBefore, written.amount)
      } else {
        TerminalResult.NetworkError(errorMessage, transactionId)
      }
    is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected ->
      if (written != null) {
        MiryoResult.ReaderBecameUnavailableInMiryo(written.balanceBefore, written.amount, false)
      } else {
        // With no write, a disconnect becomes a fatal error with NotConnected readiness instead of
        // a TMN result.
        InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
      }
  }
}
