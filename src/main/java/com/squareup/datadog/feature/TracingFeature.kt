/*
 * Configures Datadog tracing at app scope. setup builds a TraceConfiguration from feature-flag
 * values and turns the trace feature on with it through DatadogFunctions. It then builds a tracer,
 * tagged with a sample-rate key and owning team, and registers it as the global tracer. Flags are
 * read only when setup runs.
 */
package com.squareup.datadog.feature

import com.datadog.android.trace.TraceConfiguration
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.feature.mappers.TraceSpanEventMapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import com.squareup.datadog.trace.DatadogTracerConfiguration
import com.squareup.datadog.trace.DatadogTracerFactory
import com.squareup.owners.Team
import com.squareup.util.Strings

import javax.inject.Inject

@SingleIn(AppScope::class)
class TracingFeature @Inject constructor(
  private val featureFlags: DatadogFeatureFlagsProvider,
  private val tracingSpanMapper: TraceSpanEventMapper,
  private val datadogTracerFactory: DatadogTracerFactory,
  private val datadogFunctions: DatadogFunctions,
) : DatadogFeature {
  override fun setup() {
    logSetup()
    val tracingConfig = TraceConfiguration.Builder()
      .apply {
        // The custom endpoint is applied only when nullIfBlank yields a non-null value; otherwise
        // the builder keeps its default.
        Strings.nullIfBlank(featureFlags.customTraceEndpoint.value)?.let { useCustomEndpoint(it) }
        setNetworkInfoEnabled(true)
        // With the flag off, spans go through NoOpSpanEventMapper instead of the custom mapper.
        if (featureFlags.spanMapperEnabled.value) {
          setEventMapper(tracingSpanMapper)
        } else {
          setEventMapper(NoOpSpanEventMapper)
        }
      }
      .build()

    // Tracing is enabled before the tracer is built and registered.
    datadogFunctions.enableTrace(tracingConfig)
    datadogFunctions.registerGlobalTracerIfAbsent(
      datadogTracerFactory.build(
        DatadogTracerConfiguration(
          "global-tracer-sample-rate",
          Team.MOBILE_PERFORMANCE,
        ),
      ),
    )
  }
}
