/*
 * Builds BreadcrumbReportingPlugin from three dependency providers: create wraps the providers,
 * and get resolves each one on every call and passes the results to newInstance.
 */
package com.squareup.datadog.plugin

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than instances, so dependencies are resolved only when get runs.
 */
public class BreadcrumbReportingPlugin_Factory(
  private val breadcrumbEvents: Provider<BreadcrumbEvents>,
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val datadogFeatureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
) : Factory<BreadcrumbReportingPlugin> {
  /**
   * Each call resolves the providers again and constructs a new plugin, because this factory does
   * not cache its result.
   */
  public override fun `get`(): BreadcrumbReportingPlugin =
      newInstance(breadcrumbEvents.get(), datadogFunctions.get(), datadogFeatureFlagsProvider.get())

  public companion object {
    // Only wraps the providers and resolves nothing.
    @JvmStatic
    public fun create(
      breadcrumbEvents: Provider<BreadcrumbEvents>,
      datadogFunctions: Provider<DatadogFunctions>,
      datadogFeatureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
    ): BreadcrumbReportingPlugin_Factory = BreadcrumbReportingPlugin_Factory(breadcrumbEvents,
        datadogFunctions, datadogFeatureFlagsProvider)

    // Calls the plugin's constructor directly, which works here because that constructor is
    // internal to this module.
    @JvmStatic
    public fun newInstance(
      breadcrumbEvents: BreadcrumbEvents,
      datadogFunctions: DatadogFunctions,
      datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
    ): BreadcrumbReportingPlugin = BreadcrumbReportingPlugin(breadcrumbEvents, datadogFunctions,
        datadogFeatureFlagsProvider)
  }
}
