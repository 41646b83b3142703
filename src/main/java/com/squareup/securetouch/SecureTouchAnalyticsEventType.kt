package com.squareup.securetouch

/**
 * Where a secure touch analytics event comes from: a user action, the integrating app, or the
 * reader.
 */
enum class SecureTouchAnalyticsEventType {
  ACTION,
  APP,
  READER,
}
