/*
 * Supplies TracingFeature instances to Dagger. The factory holds one Provider per constructor
 * dependency, and on each get it pulls a value from every provider and passes them to newInstance
 * in constructor order. create only wraps the providers in a factory, while newInstance builds
 * from values that are already resolved.
 */
package com.squareup.datadog.feature

import com.squareup.datadog.feature.mappers.TraceSpanEventMapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.trace.DatadogTracerFactory

import dagger.internal.Factory

import javax.inject.Provider

public class TracingFeature_Factory(
  private val featureFlags: Provider<DatadogFeatureFlagsProvider>,
  private val tracingSpanMapper: Provider<TraceSpanEventMapper>,
  private val datadogTracerFactory: Provider<DatadogTracerFactory>,
  private val datadogFunctions: Provider<DatadogFunctions>,
) : Factory<TracingFeature> {
  /**
   * Each call asks every provider again and constructs a new TracingFeature.
   */
  override fun `get`(): TracingFeature = newInstance(
      featureFlags.`get`(),
      tracingSpanMapper.`get`(),
      datadogTracerFactory.`get`(),
      datadogFunctions.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      featureFlags: Provider<DatadogFeatureFlagsProvider>,
      tracingSpanMapper: Provider<TraceSpanEventMapper>,
      datadogTracerFactory: Provider<DatadogTracerFactory>,
      datadogFunctions: Provider<DatadogFunctions>,
    ): TracingFeature_Factory = TracingFeature_Factory(
      featureFlags,
      tracingSpanMapper,
      datadogTracerFactory,
      datadogFunctions,
    )

    // Arguments are passed positionally, so their order must match the TracingFeature constructor.
    @JvmStatic
    public fun newInstance(
      featureFlags: DatadogFeatureFlagsProvider,
      tracingSpanMapper: TraceSpanEventMapper,
      datadogTracerFactory: DatadogTracerFactory,
      datadogFunctions: DatadogFunctions,
    ): TracingFeature = TracingFeature(
      featureFlags,
      tracingSpanMapper,
      datadogTracerFactory,
      datadogFunctions,
    )
  }
}
