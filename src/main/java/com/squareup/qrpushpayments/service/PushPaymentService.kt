package com.squareup.qrpushpayments.service

/**
 * The push payment server: it makes QR codes and tells which buyer paid through them.
 */
interface PushPaymentService {
  /**
   * The server front end that serves a wallet's push payments.
   */
  enum class Frontend {
    GatewayFe,
    CashApp,
  }
}
