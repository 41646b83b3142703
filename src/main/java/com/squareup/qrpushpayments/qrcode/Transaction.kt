package com.squareup.qrpushpayments.qrcode

import org.threeten.bp.Instant

/**
 * A push payment transaction a QR code was made for: a buyer can pay through it until
 * [expiresAt].
 */
data class Transaction(
  val transactionId: String,
  val expiresAt: Instant
)
