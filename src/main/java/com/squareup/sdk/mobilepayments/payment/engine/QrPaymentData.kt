package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.DigitalWallet

/**
 * A QR code payment the buyer made: the QR transaction it settles, the wallet it was paid from,
 * and for Cash App the authorization code to charge.
 */
data class QrPaymentData(
  val transactionId: String,
  val wallet: DigitalWallet,
  val authCode: String? = null
)
