/*
 * Builds DatadogFeatureEnablement for the Dagger graph from five Providers held by the factory
 * instance. The four feature Providers are passed on unresolved, so no feature object is created
 * here. The flags Provider is resolved on each get call. create wraps the Providers in a factory,
 * while newInstance constructs directly from already-resolved flags.
 */
package com.squareup.datadog.feature

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class DatadogFeatureEnablement_Factory(
  private val rumFeature: Provider<RumFeature>,
  private val loggingFeature: Provider<LoggingFeature>,
  private val sessionReplayFeature: Provider<SessionReplayFeature>,
  private val tracingFeature: Provider<TracingFeature>,
  private val flags: Provider<DatadogFeatureFlagsProvider>,
) : Factory<DatadogFeatureEnablement> {
  /**
   * Each call resolves flags again and returns a new DatadogFeatureEnablement; nothing is cached
   * in this factory.
   */
  public override fun `get`(): DatadogFeatureEnablement = newInstance(
      rumFeature, loggingFeature, sessionReplayFeature, tracingFeature,
      flags.get())

  public companion object {
    @JvmStatic
    public fun create(
      rumFeature: Provider<RumFeature>,
      loggingFeature: Provider<LoggingFeature>,
      sessionReplayFeature: Provider<SessionReplayFeature>,
      tracingFeature: Provider<TracingFeature>,
      flags: Provider<DatadogFeatureFlagsProvider>,
    ): DatadogFeatureEnablement_Factory = DatadogFeatureEnablement_Factory(
        rumFeature, loggingFeature, sessionReplayFeature, tracingFeature, flags)

    // Takes flags as a resolved value, unlike the four feature arguments, which stay Providers.
    @JvmStatic
    public fun newInstance(
      rumFeature: Provider<RumFeature>,
      loggingFeature: Provider<LoggingFeature>,
      sessionReplayFeature: Provider<SessionReplayFeature>,
      tracingFeature: Provider<TracingFeature>,
      flags: DatadogFeatureFlagsProvider,
    ): DatadogFeatureEnablement = DatadogFeatureEnablement(rumFeature, loggingFeature,
        sessionReplayFeature, tracingFeature, flags)
  }
}
