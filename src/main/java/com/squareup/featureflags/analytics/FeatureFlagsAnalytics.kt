package com.squareup.featureflags.analytics

/** An event of the feature flags library for analytics. */
public sealed interface FeatureFlagAnalyticsEvent {
  /** A flag was read with [value]; [defaultValueReason] says why it was the default, if it was. */
  public data class FeatureFlagRead(
    val name: String,
    val value: String,
    val target: String,
    val isDefaultValue: Boolean,
    val defaultValueReason: String?,
  ) : FeatureFlagAnalyticsEvent
}

/** Sends the library's events to analytics. */
public interface FeatureFlagsAnalytics {
  public fun logEvent(event: FeatureFlagAnalyticsEvent)
}
