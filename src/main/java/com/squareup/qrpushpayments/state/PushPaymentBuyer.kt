package com.squareup.qrpushpayments.state

import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType

/**
 * The buyer who scanned a push payment QR code, found by its transaction.
 */
sealed class PushPaymentBuyer {
  /**
   * The id of the push payment transaction the buyer paid through.
   */
  abstract val transactionId: String

  /**
   * How the buyer pushed the payment.
   */
  abstract val type: PushPaymentType

  /**
   * A Cash App buyer: their $cashtag, and the code that authorizes the payment.
   */
  data class CashAppBuyer(
    override val transactionId: String,
    val cashTag: String,
    val authCode: String
  ) : PushPaymentBuyer() {
    override val type: PushPaymentType get() = PushPaymentType.CashApp
  }

  /**
   * A buyer who paid with [wallet] through a code that several wallets accept.
   */
  data class MultiQrCodeBuyer(
    override val transactionId: String,
    val wallet: DigitalWallet
  ) : PushPaymentBuyer() {
    override val type: PushPaymentType get() = PushPaymentType.MultiQrCode
  }
}
