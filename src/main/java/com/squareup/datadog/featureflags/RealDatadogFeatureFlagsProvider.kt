/*
 * Exposes Datadog configuration from remote feature flags, with every value returned as a
 * StateFlow obtained through the injected FeatureFlagsClient. Dagger and Anvil create one instance
 * per AppScope and bind it as DatadogFeatureFlagsProvider, so consumers see only that interface.
 * The two map-valued properties call featureFlagsClient.latest in getters, and the rest use Kotlin
 * property delegation on flag objects. Beyond the client reference no state is kept, and no call
 * order is required.
 */
package com.squareup.datadog.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = DatadogFeatureFlagsProvider::class)
public class RealDatadogFeatureFlagsProvider @Inject public constructor(
  override val featureFlagsClient: FeatureFlagsClient
) : DatadogFeatureFlagsProvider, FeatureFlagsDelegate {
  //---------------------------------------------------------
  // Feature Flag delegation
  //---------------------------------------------------------

  override val sampleRateValuesMap: StateFlow<Map<String, Double>>
    get() = featureFlagsClient.latest(DatadogPerEventSampleRateMapValues)
  /**
   * Like the per-event map getter above, this has no backing field, so every read calls latest
   * again and returns whatever flow the client gives back at that moment.
   */
  override val perTracerSampleRatesMap: StateFlow<Map<String, Double>>
    get() = featureFlagsClient.latest(DatadogPerTracerSampleRateMapValues)
  /**
   * From here on each property uses by, so every read goes through the getValue operator of the
   * flag object with this instance as thisRef; changing which flag object backs a property leaves
   * callers untouched.
   */
  override val datadogInternalRequestTracingEnabled: StateFlow<Boolean> by
  DatadogInternalRequestTracingEnabled
  override val datadogInternalLoggingLevel: StateFlow<Int> by
  DatadogInteralLoggingLevel
  override val isDatadogEnabled: StateFlow<Boolean> by
  DatadogEnabled
  override val isCrashReportingEnabled: StateFlow<Boolean> by
  DatadogCrashReportingEnabled
  override val rumVitalsTrackingEnabled: StateFlow<Boolean> by
  DatadogMobileVitalsTrackingEnabled
  override val rumViewTrackingStategyEnabled: StateFlow<Boolean> by
  DatadogRumViewTrackingStrategyEnabled
  override val maxQueueSize: StateFlow<Int> by
  DatadogMaxQueueSize
  override val shouldReportItemsDroppedException: StateFlow<Boolean> by
  DatadogShouldReportItemsDroppedException
  override val shouldReportDatadogUploadErrors: StateFlow<Boolean> by
  DatadogShouldReportDatadogUploadErrors
  override val includeScreenOwner: StateFlow<Boolean> by
  DatadogShouldIncludeScreenOwner
  /**
   * The upload and no-events backoff settings arrive as separate rate and maximum Float flows, and
   * nothing here combines or clamps them.
   */
  override val uploadBackoffRate: StateFlow<Float> by
  DatadogBackoffRate
  override val uploadBackoffMaxValue: StateFlow<Float> by
  DatadogUploadErrorBackoffMaxValue
  override val noEventsBackoffRate: StateFlow<Float> by
  DatadogNoEventsBackoffRate
  override val noEventsBackoffMaxValue: StateFlow<Float> by
  DatadogNoEventsBackoffMaxValue
  override val spanMapperEnabled: StateFlow<Boolean> by
  DatadogSpanMappingEnabled
  /**
   * Sample rates pass through as Float flows unchanged, with no clamping or conversion in this
   * class.
   */
  override val loggingSampleRate: StateFlow<Float> by
  DatadogLogSampleRate
  override val tracingSampleRate: StateFlow<Float> by
  DatadogTraceSampleRate
  override val networkTracingSampleRate: StateFlow<Float> by
  DatadogNetworkTraceSampleRate
  override val rumSessionSampleRate: StateFlow<Float> by
  DatadogRumSampleRate
  override val rumSessionReplaySampleRate: StateFlow<Float> by
  DatadogRumSessionReplaySampleRate
  override val rumEnableTrackUserInteractions: StateFlow<Boolean> by
  DatadogRumEnableTrackUserInteractions
  /**
   * Endpoint overrides are plain String flows that this class does not validate, so readers get
   * whatever value the client supplies.
   */
  override val customRumEndpoint: StateFlow<String> by
  DatadogCustomRumEndpoint
  override val customTraceEndpoint: StateFlow<String> by
  CustomDatadogTraceEndpoint
  override val customLogEndpoint: StateFlow<String> by
  DatadogCustomLogEndpoint
  override val rumLongTaskThreshhold: StateFlow<Int> by
  DatadogLongTaskThreshhold
  override val isDebugViewEventsEnabled: StateFlow<Boolean> by
  DatadogViewEventsDebugEnabled
  override val minRemoteLogThreshold: StateFlow<String> by
  DatadogMinRemoteLogThreshold
  override val datadogLogcatLoggerEnabled: StateFlow<Boolean> by
  DatadogLogcatLoggerEnabled
  override val datadogLogPriorityThreshold: StateFlow<String> by
  DatadogLogPriorityThreshold


  /**
   * Each plugin toggle maps to exactly one flag object.
   */
  override val pluginFeatureFlagsLoggingEnabled: StateFlow<Boolean> by
  DatadogFeatureFlagsEvaluationEnabled
  override val pluginWarningForwarderEnabled: StateFlow<Boolean> by
  DatadogWarningForwarderPluginEnabled
  override val pluginUserJourneyEnabled: StateFlow<Boolean> by
  DatadogUserJourneyPluginEnabled
  override val pluginBreadcrumbReportingPluginEnabled: StateFlow<Boolean> by
  DatadogIsBreadcrumbReportingEnabled
  override val pluginLoginStatusEnabled: StateFlow<Boolean> by
  DatadogPluginLoginStatusConfigEnabled
  override val pluginInteractionEventLoggingEnabled: StateFlow<Boolean> by
  DatadogPluginInteractionEventsEnabled
  override val pluginNavigationLoggingEnabled: StateFlow<Boolean> by
  DatadogPluginNavigationLoggingEnabled
  override val pluginConsentStatusTrackingEnabled: StateFlow<Boolean> by
  DatadogPluginConsentStatusTrackingEnabled
  override val externalPluginIsDatadogLoggerEnabled: StateFlow<Boolean> by
  DatadogExternalPluginIsDatadogLoggerEnabled
  override val externalPluginIsRumEventsLoggerEnabled: StateFlow<Boolean> by
  DatadogExternalPluginIsRumEventsLoggerEnabled

  /**
   * The feature-level switches and the breadcrumb exclusion pattern use the same delegation, and
   * the pattern is exposed as a raw String that is neither compiled nor checked here.
   */
  override val featureIsRumEnabled: StateFlow<Boolean> by
  DatadogFeatureIsRumEnabled
  override val featureIsLoggingFeatureEnabled: StateFlow<Boolean> by
  DatadogFeatureIsLoggingEnabled
  override val featureIsSessionReplayFeatureEnabled: StateFlow<Boolean> by
  DatadogFeatureIsSessionReplayEnabled
  override val featureIsTracingFeatureEnabled: StateFlow<Boolean> by
  DatadogFeatureIsTracingEnabled
  override val featureDatadogBreadcrumbExclusionPattern: StateFlow<String> by
  DatadogBreadcrumbExclusionPattern
}
