/*
 * Dagger factory for RealDatadogTracerFactory. The create method only stores the two providers.
 * Each get call resolves both providers and builds a new instance through newInstance.
 */
package com.squareup.datadog.trace

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import dagger.internal.Factory
import javax.inject.Provider

public class RealDatadogTracerFactory_Factory(
  private val flagsProvider: Provider<DatadogFeatureFlagsProvider>,
  private val datadogFunctions: Provider<DatadogFunctions>
) : Factory<RealDatadogTracerFactory> {
  /**
   * This builds an object on every call, so a single shared instance depends on the component's
   * scoping.
   */
  public override fun `get`(): RealDatadogTracerFactory =
      newInstance(flagsProvider.get(), datadogFunctions.get())

  /**
   * The JvmStatic methods can be called from Java as static methods on the class.
   */
  public companion object {
    @JvmStatic
    public fun create(flagsProvider: Provider<DatadogFeatureFlagsProvider>,
        datadogFunctions: Provider<DatadogFunctions>): RealDatadogTracerFactory_Factory =
        RealDatadogTracerFactory_Factory(flagsProvider, datadogFunctions)

    @JvmStatic
    public fun newInstance(flagsProvider: DatadogFeatureFlagsProvider,
        datadogFunctions: DatadogFunctions): RealDatadogTracerFactory =
        RealDatadogTracerFactory(flagsProvider, datadogFunctions)
  }
}
