package com.squareup.qrpushpayments

/**
 * How a buyer pays by pushing the payment from their own phone: scanning a Cash App code, scanning
 * a code that several wallets accept, or opening a payment link.
 */
enum class PushPaymentType {
  CashApp,
  MultiQrCode,
  PaymentLink,
}
