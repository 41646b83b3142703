/*
 * Dagger factory for the logging wrapper. It holds providers for both dependencies, resolves them
 * on each get and builds a new wrapper every time. Caching for the app scope does not happen here.
 */
package com.squareup.datadog

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealInternalDatadogLoggingWrapper_Factory(
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val datadogFeatureFlags: Provider<DatadogFeatureFlagsProvider>,
) : Factory<RealInternalDatadogLoggingWrapper> {
  override fun `get`(): RealInternalDatadogLoggingWrapper = newInstance(
      datadogFunctions.get(),
      datadogFeatureFlags.get())

  public companion object {
    // Wraps the given providers without calling them, so nothing is resolved until get.
    @JvmStatic
    public fun create(datadogFunctions: Provider<DatadogFunctions>,
        datadogFeatureFlags: Provider<DatadogFeatureFlagsProvider>):
        RealInternalDatadogLoggingWrapper_Factory = RealInternalDatadogLoggingWrapper_Factory(
        datadogFunctions, datadogFeatureFlags)

    // Builds the wrapper directly from dependencies that are already resolved.
    @JvmStatic
    public fun newInstance(datadogFunctions: DatadogFunctions,
        datadogFeatureFlags: DatadogFeatureFlagsProvider): RealInternalDatadogLoggingWrapper =
        RealInternalDatadogLoggingWrapper(datadogFunctions, datadogFeatureFlags)
  }
}
