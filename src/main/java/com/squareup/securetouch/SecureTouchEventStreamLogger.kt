package com.squareup.securetouch

/**
 * Sends secure touch analytics events to the event stream.
 */
interface SecureTouchEventStreamLogger {
  fun logEvent(event: SecureTouchAnalyticsEvent)
}
