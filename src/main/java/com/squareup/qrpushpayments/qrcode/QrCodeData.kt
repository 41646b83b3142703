package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.DigitalWallet
import org.threeten.bp.Instant

/**
 * A QR code from the server: where it sends the buyer, the wallets that can pay through it, the
 * transaction it was made for, when it should be replaced by a fresh one (never when null), and
 * when it was received.
 */
data class QrCodeData(
  val buyerUrl: BuyerUrl,
  val supportedPaymentMethods: List<DigitalWallet>,
  val transactionId: String,
  val refreshAt: Instant?,
  val receivedAt: Instant
)
