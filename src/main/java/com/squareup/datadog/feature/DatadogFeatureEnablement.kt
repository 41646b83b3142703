/*
 * Decides which optional Datadog features get set up by pairing each feature's Provider with a
 * flag check. enabledFeatures evaluates every flag on each call and logs each decision. Only
 * afterwards does it resolve the Providers of the enabled features, so this class never calls get
 * on a disabled feature's Provider.
 */
package com.squareup.datadog.feature

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.logFeatureEnablement
import javax.inject.Inject
import javax.inject.Provider

@SingleIn(AppScope::class)
class DatadogFeatureEnablement @Inject constructor(
  rumFeature: Provider<RumFeature>,
  loggingFeature: Provider<LoggingFeature>,
  sessionReplayFeature: Provider<SessionReplayFeature>,
  tracingFeature: Provider<TracingFeature>,
  flags: DatadogFeatureFlagsProvider,
) {
  /**
   * Lambdas defer the flag reads to each enabledFeatures call rather than to construction time.
   */
  private val flaggedDatadogFeatures = mapOf(
    FeatureDetail(rumFeature, "RumFeature") to { flags.featureIsRumEnabled.value },
    FeatureDetail(loggingFeature, "LoggingFeature") to { flags.featureIsLoggingFeatureEnabled.value },
    FeatureDetail(sessionReplayFeature, "SessionReplayFeature") to { flags.featureIsSessionReplayFeatureEnabled.value },
    FeatureDetail(tracingFeature, "TracingFeature") to { flags.featureIsTracingFeatureEnabled.value }
  )

  fun enabledFeatures(): Set<DatadogFeature> = flaggedDatadogFeatures
    .filter { (detail, isEnabled) ->
      val (_, featureName) = detail
      val enabled = isEnabled()
      logFeatureEnablement(featureName, enabled)
      enabled
    }.keys.map {
      it.feature.get()
    }.toSet()
}
