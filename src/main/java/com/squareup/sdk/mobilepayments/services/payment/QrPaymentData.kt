package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.qrpushpayments.DigitalWallet

/**
 * A QR payment the buyer approved in a wallet app: the wallet's [transactionId], the [wallet],
 * and the [authCode] that some wallets add.
 */
data class QrPaymentData(
  val transactionId: String,
  val wallet: DigitalWallet,
  val authCode: String? = null,
)
