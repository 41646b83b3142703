package com.squareup.qrpushpayments.state

import com.squareup.qrpushpayments.DigitalWallet

/**
 * The buyer who scanned a push payment QR code, found by its transaction.
 */
sealed class PushPaymentBuyer {
  /**
   * The id of the push payment transaction the buyer paid through.
   */
  abstract val transactionId: String

  /**
   * A Cash App buyer: their $cashtag, and the code that authorizes the payment.
   */
  data class CashAppBuyer(
    override val transactionId: String,
    val cashTag: String,
    val authCode: String
  ) : PushPaymentBuyer()

  /**
   * A buyer who paid with [wallet] through a code that several wallets accept.
   */
  data class MultiQrCodeBuyer(
    override val transactionId: String,
    val wallet: DigitalWallet
  ) : PushPaymentBuyer()
}
