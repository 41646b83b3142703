package com.squareup.qrpushpayments.qrcode

/**
 * Why no QR code can be shown, or why the buyer could not be found.
 */
enum class QrCodeError {
  /** The server could not be reached. */
  NetworkError,

  /** The server refused the request. */
  Rejected,

  /** The request was malformed. */
  ClientError,

  /** The server's answer could not be understood. */
  UnexpectedResponse,

  /** The server failed. */
  ServerError,

  /** The session is no longer valid: the seller must sign in again. */
  SessionExpired,

  /** Every code shown expired before a buyer paid. */
  TimedOut,
}
