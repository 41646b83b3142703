package com.squareup.sdk.mobilepayments.analytics

/**
 * Marks a [MobilePaymentsSdkLogEvent] that must be recorded to Datadog and both eventstreams.
 *
 * @see toEs2Event
 */
interface MobilePaymentsSdkLogEventWithEs2 : MobilePaymentsSdkLogEvent {
  fun toEs2Event(): MobilePaymentsSdkEs2Event
}
