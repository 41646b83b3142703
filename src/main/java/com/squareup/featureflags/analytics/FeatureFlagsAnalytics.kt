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

  /**
   * A flag was first read with [value] after its thread waited [blockingWaitDurationMillis] for the
   * bootstrap; producing the value took [requestProcessedDurationMillis] in all.
   */
  public data class InitialFlagValueRequested(
    val name: String,
    val value: String,
    val requestProcessedDurationMillis: Long,
    val blockingWaitDurationMillis: Long,
    val requestedBeforeBootstrap: Boolean,
    val threadName: String,
  ) : FeatureFlagAnalyticsEvent

  /** Loading a session's flags at login ended with [result] after [loadingTimeMillis]. */
  public data class LoginLoadComplete(
    val loadingTimeMillis: Long,
    val result: String,
  ) : FeatureFlagAnalyticsEvent
}

/** Sends the library's events to analytics. */
public interface FeatureFlagsAnalytics {
  public fun logEvent(event: FeatureFlagAnalyticsEvent)
}
