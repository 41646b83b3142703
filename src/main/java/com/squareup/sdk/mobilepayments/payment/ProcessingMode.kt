package com.squareup.sdk.mobilepayments.payment

/**
 * Whether a payment is processed by the server, stored on the device to be uploaded later, or
 * either, depending on whether the server can be reached.
 */
enum class ProcessingMode {
  /** Processed by the server; fails when it cannot be reached. */
  ONLINE_ONLY,

  /** Stored on the device and uploaded once the network is back. */
  OFFLINE_ONLY,

  /** Processed online when the server can be reached, otherwise stored offline. */
  AUTO_DETECT,
}
