/*
 * Declares one read-only StateFlow per Datadog setting, so a consumer can read the current value
 * directly and collect later changes without polling. The settings fall into sample rates, backoff
 * tuning, RUM options, custom endpoints, logging thresholds, plugin toggles and per-feature
 * switches, carried as Boolean, Int, Float, String or Double-map values.
 */
package com.squareup.datadog.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the feature flag values that configure Datadog as state flows.
 */
public interface DatadogFeatureFlagsProvider {
  /**
   * The map-valued rates use Double, while the single sample rates further down use Float, so
   * callers combining them must convert.
   */
  public val sampleRateValuesMap: StateFlow<Map<String, Double>>
  public val perTracerSampleRatesMap: StateFlow<Map<String, Double>>
  public val datadogInternalRequestTracingEnabled: StateFlow<Boolean>
  public val datadogInternalLoggingLevel: StateFlow<Int>
  public val isDatadogEnabled: StateFlow<Boolean>
  public val isCrashReportingEnabled: StateFlow<Boolean>
  public val maxQueueSize: StateFlow<Int>
  public val shouldReportItemsDroppedException: StateFlow<Boolean>
  public val shouldReportDatadogUploadErrors: StateFlow<Boolean>
  public val includeScreenOwner: StateFlow<Boolean>
  public val uploadBackoffRate: StateFlow<Float>
  public val uploadBackoffMaxValue: StateFlow<Float>
  public val noEventsBackoffRate: StateFlow<Float>
  public val noEventsBackoffMaxValue: StateFlow<Float>
  public val spanMapperEnabled: StateFlow<Boolean>
  public val loggingSampleRate: StateFlow<Float>
  public val tracingSampleRate: StateFlow<Float>
  public val networkTracingSampleRate: StateFlow<Float>
  public val rumSessionSampleRate: StateFlow<Float>
  public val rumSessionReplaySampleRate: StateFlow<Float>
  public val rumLongTaskThreshhold: StateFlow<Int>
  public val rumEnableTrackUserInteractions: StateFlow<Boolean>
  public val rumVitalsTrackingEnabled: StateFlow<Boolean>
  public val rumViewTrackingStategyEnabled: StateFlow<Boolean>
  public val customRumEndpoint: StateFlow<String>
  public val customTraceEndpoint: StateFlow<String>
  public val customLogEndpoint: StateFlow<String>
  public val isDebugViewEventsEnabled: StateFlow<Boolean>
  /**
   * The log thresholds arrive as String, not as the Int used by datadogInternalLoggingLevel, so a
   * consumer has to map the text to a level itself.
   */
  public val minRemoteLogThreshold: StateFlow<String>
  public val datadogLogcatLoggerEnabled: StateFlow<Boolean>
  public val datadogLogPriorityThreshold: StateFlow<String>
  /**
   * Each plugin flow is a separate Boolean, so one plugin can be switched off without touching the
   * others or the feature switches below.
   */
  public val pluginConsentStatusTrackingEnabled: StateFlow<Boolean>
  public val pluginLoginStatusEnabled: StateFlow<Boolean>
  public val pluginInteractionEventLoggingEnabled: StateFlow<Boolean>
  public val pluginNavigationLoggingEnabled: StateFlow<Boolean>
  public val pluginFeatureFlagsLoggingEnabled: StateFlow<Boolean>
  public val pluginWarningForwarderEnabled: StateFlow<Boolean>
  public val pluginUserJourneyEnabled: StateFlow<Boolean>
  public val pluginBreadcrumbReportingPluginEnabled: StateFlow<Boolean>
  public val externalPluginIsDatadogLoggerEnabled: StateFlow<Boolean>
  public val externalPluginIsRumEventsLoggerEnabled: StateFlow<Boolean>
  public val featureIsRumEnabled: StateFlow<Boolean>
  public val featureIsLoggingFeatureEnabled: StateFlow<Boolean>
  public val featureIsSessionReplayFeatureEnabled: StateFlow<Boolean>
  public val featureIsTracingFeatureEnabled: StateFlow<Boolean>
  /**
   * The breadcrumb exclusion pattern is exposed as raw String text, so compiling it and handling
   * invalid pattern text is left to whoever collects it.
   */
  public val featureDatadogBreadcrumbExclusionPattern: StateFlow<String>
}
