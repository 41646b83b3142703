/*
 * Declares the contract for reading an e-money card's balance. The input gives the card brand, the
 * currency of the balance and the running reader interaction, and the workflow renders a
 * PaymentEngineRendering. It ends with one of three outputs. The state class lists the steps a
 * check can be in: waiting for a tap, reading, a balance, a retryable or fatal error, or a lost
 * reader.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.workflow1.Workflow

/**
 * Reads an e-money card's balance through the running interaction with the reader.
 */
interface EmoneyCheckBalanceWorkflow :
  Workflow<EmoneyCheckBalanceInput, EmoneyCheckBalanceOutput, PaymentEngineRendering>

/** The card brand, the currency of its balance, and the interaction that reads it. */
data class EmoneyCheckBalanceInput(
  val brandId: TmnBrandId,
  val currency: Currency,
  val tmnPaymentInteraction: TmnPaymentInteraction
)

/**
 * None of the outputs carries data, so the parent learns only how the check ended and nothing
 * about the balance.
 */
sealed class EmoneyCheckBalanceOutput {
  data object Cancel : EmoneyCheckBalanceOutput()
  data object Complete : EmoneyCheckBalanceOutput()
  data object RetryCheckBalance : EmoneyCheckBalanceOutput()
}

sealed class EmoneyCheckBalanceState {
  data object WaitingForTapBalance : EmoneyCheckBalanceState()

  data object ReaderDisconnected : EmoneyCheckBalanceState()

  /**
   * Keeps the retryable reason while waiting for another tap of the card.
   */
  data class WaitingForRetap(val errorReason: EmoneyRetryableErrorReason) : EmoneyCheckBalanceState()

  sealed class CheckingBalance : EmoneyCheckBalanceState() {
    /** The reader is reading the card; [displayRequest] is what it shows. */
    data class NoAuthOrReaderResponse(val displayRequest: DisplayRequest) : CheckingBalance()
  }

  /**
   * The balance is the protos Money imported above, not the SDK's payment Money.
   */
  data class CheckBalanceComplete(val balance: Money) : EmoneyCheckBalanceState()

  data class CheckBalanceRetryableError(
    val errorReason: EmoneyRetryableErrorReason
  ) : EmoneyCheckBalanceState()

  data class CheckBalanceFatalError(val errorReason: EmoneyFatalErrorReason) : EmoneyCheckBalanceState()
}
