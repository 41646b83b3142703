package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.qrpushpayments.DigitalWallet

/**
 * The wallet of this brand (CASH_APP is Cash App, PAYPAY is PayPay), or null for UNKNOWN.
 */
fun ServerCompleted.ServerCompletedBrand.toDigitalWallet(): DigitalWallet? = when (this) {
  ServerCompleted.ServerCompletedBrand.CASH_APP -> DigitalWallet.CashApp
  ServerCompleted.ServerCompletedBrand.PAYPAY -> DigitalWallet.PayPay
  ServerCompleted.ServerCompletedBrand.UNKNOWN -> null
}
