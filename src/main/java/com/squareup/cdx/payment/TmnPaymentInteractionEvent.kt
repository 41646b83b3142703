package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult

/**
 * What a running TMN (e-money) payment tells its caller. A [Result.TerminalResult] or a fatal
 * error ends it; a [Result.MiryoResult] leaves it waiting for the caller to retry.
 */
sealed interface TmnPaymentInteractionEvent : InteractionEventApi {

  /**
   * True for the events after which the payment is over.
   */
  fun isTerminalResult(): Boolean =
    this is Result.TerminalResult || this is InteractionEvent.FatalError

  /**
   * The reader started writing to the card.
   */
  data class CardWriteStarted(val connectionId: String, val transactionid: String) :
    TmnPaymentInteractionEvent

  sealed interface Request : TmnPaymentInteractionEvent {
    /**
     * The card was tapped and the reader asks to go on.
     */
    data object AuthRequest : Request

    /**
     * Show [displayMessage] with the [amount] and the card's [balance].
     */
    data class DisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String,
      val balance: String
    ) : Request
  }

  sealed interface Result : TmnPaymentInteractionEvent {
    /**
     * The payment ended.
     */
    sealed interface TerminalResult : Result {
      data class TmnPaymentComplete(
        val transactionResult: TmnTransactionResult,
        val paymentTimings: List<PaymentTiming>,
        val amount: String?,
        val balance: String?,
        val serverId: String?
      ) : TerminalResult

      data object TmnPaymentCanceled : TerminalResult

      data class NetworkError(
        val errorMessage: String,
        val transactionId: String
      ) : TerminalResult
    }

    /**
     * The card write may or may not have happened (miryo): the payment waits for the caller to
     * retry with the card, knowing the card's [balanceBefore] and the [amount].
     */
    sealed interface MiryoResult : Result {
      val balanceBefore: Long
      val amount: Long

      data class TmnErrorInMiryo(
        val oldRemainingBalance: Long,
        val oldPaymentAmount: Long
      ) : MiryoResult {
        override val balanceBefore: Long get() = oldRemainingBalance
        override val amount: Long get() = oldPaymentAmount
      }

      data class NetworkErrorInMiryo(
        override val balanceBefore: Long,
        override val amount: Long
      ) : MiryoResult

      data class ReaderBecameAvailableInMiryo(
        override val balanceBefore: Long,
        override val amount: Long
      ) : MiryoResult

      data class ReaderBecameUnavailableInMiryo(
        override val balanceBefore: Long,
        override val amount: Long,
        val hasAvailableCardReader: Boolean
      ) : MiryoResult
    }
  }
}
