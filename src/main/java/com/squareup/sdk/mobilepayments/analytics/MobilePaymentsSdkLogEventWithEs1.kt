package com.squareup.sdk.mobilepayments.analytics

/**
 * Marks a [MobilePaymentsSdkLogEvent] that must be recorded to both Eventstream 1 and Datadog.
 *
 * @see toEs1Event
 */
interface MobilePaymentsSdkLogEventWithEs1 : MobilePaymentsSdkLogEvent {
  /**
   * The payment tracking ID, set by [MobilePaymentsSdkAnalytics] before the event is logged.
   */
  var paymentTrackingId: String?

  fun toEs1Event(): MobilePaymentsSdkEs1Event
}
