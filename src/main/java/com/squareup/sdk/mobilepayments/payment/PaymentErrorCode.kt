package com.squareup.sdk.mobilepayments.payment

/**
 * Why a payment failed or could not start.
 */
enum class PaymentErrorCode {
  /** No merchant is authorized. */
  NOT_AUTHORIZED,

  /** Another payment is already running. */
  PAYMENT_ALREADY_IN_PROGRESS,

  /** The app lacks the location permission that payments need. */
  LOCATION_PERMISSION_NEEDED,

  /** Location services are turned off. */
  LOCATION_SERVICES_DISABLED,

  /** The device's clock disagrees with the server's. */
  DEVICE_TIME_DOES_NOT_MATCH_SERVER_TIME,

  /** The payment parameters are invalid; the debug message says which. */
  INVALID_PAYMENT_PARAMETERS,

  /** Storing this payment offline would pass the merchant's limit for stored payments. */
  OFFLINE_STORED_AMOUNT_EXCEEDED,

  /** The payment is above the merchant's limit for one offline payment. */
  OFFLINE_TRANSACTION_AMOUNT_EXCEEDED,

  /** The merchant has not opted into offline payments. */
  MERCHANT_NOT_OPTED_INTO_OFFLINE_PROCESSING,

  /** The payment was canceled, by the buyer or after an error; details list server errors. */
  PAYMENT_CANCELED,

  /** No card was presented before the contactless reader timed out. */
  NFC_TIMEOUT,

  /** The buyer did nothing for too long. */
  NO_INTERACTION_TIMEOUT,

  /** The camera was in use, so the payment was stopped. */
  CAMERA_USAGE_DETECTED,

  /** The buyer canceled choosing the card's application. */
  APPLICATION_SELECTION_CANCELED,

  /** The buyer canceled choosing the account. */
  ACCOUNT_SELECTION_CANCELED,

  /** The buyer canceled entering the PIN. */
  PIN_ENTRY_CANCELED,

  /** The buyer canceled choosing the EBT account type. */
  EBT_ACCOUNT_TYPE_ENTRY_CANCELED,

  /** The payments stored offline could not be read. */
  OFFLINE_STORAGE_ERROR,
}
