package com.squareup.sdk.mobilepayments.analytics

import com.squareup.metron.events.LogEvent

/**
 * An SDK event that can be logged to Datadog, as the [LogEvent] it turns into.
 */
interface MobilePaymentsSdkLogEvent {
  fun toLogEvent(): LogEvent
}
