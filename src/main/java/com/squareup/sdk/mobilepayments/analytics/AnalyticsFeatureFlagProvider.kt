package com.squareup.sdk.mobilepayments.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * The flags that decide where [MobilePaymentsSdkAnalytics] sends events: Eventstream 1,
 * Eventstream 2 and Datadog. Each is read when an event is logged.
 */
interface AnalyticsFeatureFlagProvider {
  val includeEventstreamV1: StateFlow<Boolean>
  val includeEventstreamV2: StateFlow<Boolean>
  val includeDatadog: StateFlow<Boolean>
}
