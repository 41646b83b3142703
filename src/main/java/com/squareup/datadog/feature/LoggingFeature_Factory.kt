/*
 * Dagger factory that builds LoggingFeature from Providers of its three constructor dependencies.
 * get resolves each Provider and passes the values to newInstance, which calls the constructor
 * directly. create only wraps the Providers in a new factory.
 */
package com.squareup.datadog.feature

import com.squareup.datadog.feature.mappers.LogEventMapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class LoggingFeature_Factory(
  private val featureFlags: Provider<DatadogFeatureFlagsProvider>,
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val logEventMapper: Provider<LogEventMapper>,
) : Factory<LoggingFeature> {
  /**
   * Every call resolves all three Providers and returns a new LoggingFeature; this factory keeps
   * no instance.
   */
  public override fun `get`(): LoggingFeature = newInstance(featureFlags.get(),
      datadogFunctions.get(), logEventMapper.get())

  public companion object {
    @JvmStatic
    public fun create(
      featureFlags: Provider<DatadogFeatureFlagsProvider>,
      datadogFunctions: Provider<DatadogFunctions>,
      logEventMapper: Provider<LogEventMapper>,
    ): LoggingFeature_Factory = LoggingFeature_Factory(featureFlags, datadogFunctions, logEventMapper)

    // Usable without Providers when the dependencies are already at hand.
    @JvmStatic
    public fun newInstance(
      featureFlags: DatadogFeatureFlagsProvider,
      datadogFunctions: DatadogFunctions,
      logEventMapper: LogEventMapper,
    ): LoggingFeature = LoggingFeature(featureFlags, datadogFunctions, logEventMapper)
  }
}
