/*
 * Converts each library analytics event into one event-stream record and logs it through the app's
 * Analytics. logEvent maps the event with toEs2Event. The exhaustive when over the sealed
 * FeatureFlagAnalyticsEvent fills only the columns that kind of event carries and leaves the rest
 * null. FeatureFlagsEs2Event is that record, tied to the feature_flags catalog through its
 * AppEvent superclass.
 */
package com.squareup.featureflags.analytics

import com.squareup.analytics.Analytics
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Logs the library's events to the app's event stream (v2), in the feature_flags catalog. */
@ContributesBinding(AppScope::class)
class Es2FeatureFlagsAnalytics @Inject constructor(
  private val analytics: Analytics,
) : FeatureFlagsAnalytics {
  override fun logEvent(event: FeatureFlagAnalyticsEvent) {
    // Each event is converted and handed on at once; nothing is filtered here.
    analytics.logEvent(event.toEs2Event())
  }

  /**
   * A new event kind stops compiling until it gets a branch here. Unset columns stay null; for
   * example, a Login Load Complete record has no flag key or value.
   */
  private fun FeatureFlagAnalyticsEvent.toEs2Event(): FeatureFlagsEs2Event = when (this) {
    is FeatureFlagAnalyticsEvent.FeatureFlagRead -> FeatureFlagsEs2Event(
      feature_flags_event_name = "Feature Flag Read",
      feature_flags_flag_key = name,
      feature_flags_flag_value = value,
      feature_flags_flag_target = target,
      feature_flags_is_default_value = isDefaultValue,
      feature_flags_default_value_reason = defaultValueReason,
    )
    is FeatureFlagAnalyticsEvent.InitialFlagValueRequested -> FeatureFlagsEs2Event(
      feature_flags_event_name = "Initial Flag Value Requested",
      feature_flags_flag_key = name,
      feature_flags_flag_value = value,
      feature_flags_duration_millis = requestProcessedDurationMillis,
      feature_flags_wait_duration_millis = blockingWaitDurationMillis,
      feature_flags_requested_before_bootstrap = requestedBeforeBootstrap,
      feature_flags_thread_name = threadName,
    )
    is FeatureFlagAnalyticsEvent.LoginLoadComplete -> FeatureFlagsEs2Event(
      feature_flags_event_name = "Login Load Complete",
      feature_flags_duration_millis = loadingTimeMillis,
      feature_flags_load_result = result,
    )
  }
}

/** An event of the feature flags library, as the event stream records it. */
class FeatureFlagsEs2Event(
  val feature_flags_event_name: String,
  val feature_flags_flag_key: String? = null,
  val feature_flags_flag_value: String? = null,
  val feature_flags_flag_target: String? = null,
  val feature_flags_is_default_value: Boolean? = null,
  val feature_flags_default_value_reason: String? = null,
  val feature_flags_duration_millis: Long? = null,
  val feature_flags_wait_duration_millis: Long? = null,
  val feature_flags_requested_before_bootstrap: Boolean? = null,
  val feature_flags_thread_name: String? = null,
  val feature_flags_load_result: String? = null,
) : AppEvent(CATALOG_NAME) {
  companion object {
    /**
     * Every record of this class passes this name to AppEvent, so all of the library's events
     * share one catalog.
     */
    const val CATALOG_NAME = "feature_flags"
  }
}
