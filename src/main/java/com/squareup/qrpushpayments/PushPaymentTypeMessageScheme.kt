package com.squareup.qrpushpayments

/**
 * How the server tells a push payment's outcome: in a single message once the buyer paid, or in
 * two, first that a buyer scanned and then that they paid.
 */
enum class PushPaymentTypeMessageScheme {
  SingleMessage,
  DoubleMessage,
}
