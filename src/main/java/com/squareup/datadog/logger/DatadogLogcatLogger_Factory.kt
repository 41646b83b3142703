/*
 * Holds providers for the logger's three dependencies and resolves them only when get is called.
 * get then calls the three-argument constructor, which builds the initial Datadog logger itself.
 * create wraps the providers without resolving them, while newInstance takes values that are
 * already resolved.
 */
package com.squareup.datadog.logger

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.logcatloggers.RemoteClientMultiLogger
import dagger.internal.Factory
import javax.inject.Provider

public class DatadogLogcatLogger_Factory(
  private val datadogFeatureFlags: Provider<DatadogFeatureFlagsProvider>,
  private val applicationLogger: Provider<RemoteClientMultiLogger>,
  private val datadogFunctions: Provider<DatadogFunctions>,
) : Factory<DatadogLogcatLogger> {
  /**
   * Each call resolves all three providers again and constructs a new logger. Any reuse of one
   * instance must come from whoever calls get.
   */
  public override fun `get`(): DatadogLogcatLogger =
      newInstance(datadogFeatureFlags.get(), applicationLogger.get(), datadogFunctions.get())

  public companion object {
    @JvmStatic
    public fun create(
      datadogFeatureFlags: Provider<DatadogFeatureFlagsProvider>,
      applicationLogger: Provider<RemoteClientMultiLogger>,
      datadogFunctions: Provider<DatadogFunctions>,
    ): DatadogLogcatLogger_Factory = DatadogLogcatLogger_Factory(datadogFeatureFlags,
        applicationLogger, datadogFunctions)

    @JvmStatic
    public fun newInstance(
      datadogFeatureFlags: DatadogFeatureFlagsProvider,
      applicationLogger: RemoteClientMultiLogger,
      datadogFunctions: DatadogFunctions,
    ): DatadogLogcatLogger = DatadogLogcatLogger(datadogFeatureFlags, applicationLogger,
        datadogFunctions)
  }
}
