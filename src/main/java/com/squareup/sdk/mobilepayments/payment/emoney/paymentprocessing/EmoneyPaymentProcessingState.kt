package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason

/**
 * Where an e-money payment stands. Balances are the card's, when known.
 */
sealed class EmoneyPaymentProcessingState {
  /** The class name, and the reason or flags that tell the state apart; no card data. */
  open fun toLogString(): String = javaClass.simpleName

  /** Waiting for the buyer to tap, or stopped because the reader went away. */
  data class PaymentIdle(val idleType: EmoneyIdleType) : EmoneyPaymentProcessingState() {
    enum class EmoneyIdleType {
      WaitingForTap,
      ReaderDisconnected,
    }

    override fun toLogString(): String = "${super.toLogString()}($idleType)"
  }

  /** The card must be tapped again, for [errorReason]. */
  data class WaitingForRetap(
    val errorReason: EmoneyRetryableErrorReason
  ) : EmoneyPaymentProcessingState() {
    override fun toLogString(): String = "${super.toLogString()}($errorReason)"
  }

  /** The reader and the server process the payment; [fromMiryo] when it resumes a miryo. */
  data class ProcessingPayment(
    val tmnDisplayRequest: DisplayRequest?,
    val balance: Money?,
    val fromMiryo: Boolean
  ) : EmoneyPaymentProcessingState() {
    override fun toLogString(): String = "${super.toLogString()}(fromMiryo=$fromMiryo)"
  }

  /**
   * The reader completed the payment [serverId]; [connectPayment] is the server's payment once
   * fetched, after [networkAttempts] attempts.
   */
  data class ReaderPaymentComplete(
    val serverId: String?,
    val remainingBalance: Money?,
    val fromMiryo: Boolean,
    val connectPayment: Payment? = null,
    val networkAttempts: Int = 0
  ) : EmoneyPaymentProcessingState() {
    override fun toLogString(): String =
      "${super.toLogString()}(serverId=$serverId, fromMiryo=$fromMiryo, " +
        "networkAttempts=$networkAttempts)"
  }

  data class RetryableError(
    val errorMessage: EmoneyRetryableErrorReason,
    val balance: Money?,
    val transactionId: String?
  ) : EmoneyPaymentProcessingState() {
    override fun toLogString(): String = "${super.toLogString()}($errorMessage)"
  }

  data class FatalError(
    val errorMessage: EmoneyFatalErrorReason,
    val balance: Money?
  ) : EmoneyPaymentProcessingState() {
    override fun toLogString(): String = "${super.toLogString()}($errorMessage)"
  }

  /** The payment's result is unknown (miryo) and is being resolved with the card. */
  data class InMiryo(
    val hasValidReaderConnected: Boolean,
    val shouldShowUnresolved: Boolean,
    val balance: Money
  ) : EmoneyPaymentProcessingState() {
    override fun toLogString(): String =
      "${super.toLogString()}(hasValidReaderConnected=$hasValidReaderConnected, " +
        "shouldShowUnresolved=$shouldShowUnresolved)"
  }

  /** The buyer canceled; the reader interaction is being canceled. */
  data object CancelRequested : EmoneyPaymentProcessingState()
}
