package com.squareup.sdk.mobilepayments.payment.offline

interface OfflineFeatures {

  val enabled: Boolean

  /**
   * Whether the payment server health check is forced to fail.
   */
  val forceFailedPaymentServerHealthCheck: Boolean

  /**
   * The amount limit per offline payment.
   */
  val paymentAmountLimit: Long

  /**
   * The maximum amount that can be stored locally.
   */
  val totalStoredAmountLimit: Long

  /**
   * The number of network errors that will trigger an outage.
   */
  val networkErrorThresholdForOutage: Int

  /**
   * The server-error counterpart of networkErrorThresholdForOutage. Each error kind has its own
   * count.
   */
  val serverErrorThresholdForOutage: Int

  /**
   * Measured in milliseconds.
   */
  val outageDurationMillis: Long
}
