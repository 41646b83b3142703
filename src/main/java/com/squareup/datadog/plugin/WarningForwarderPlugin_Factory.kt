/*
 * Builds WarningForwarderPlugin instances for Dagger from a Provider of WarningForwarder and a
 * Provider of DatadogFunctions; create wraps the two providers in a factory, and newInstance calls
 * the plugin constructor with already-resolved values.
 */
package com.squareup.datadog.plugin

import com.squareup.logging.WarningForwarder
import dagger.internal.Factory
import javax.inject.Provider

class WarningForwarderPlugin_Factory(
  private val warningForwarder: Provider<WarningForwarder>,
  private val datadogFunctions: Provider<DatadogFunctions>,
) : Factory<WarningForwarderPlugin> {
  /**
   * Each call reads both providers anew and builds a new plugin from their values.
   */
  override fun `get`(): WarningForwarderPlugin = newInstance(warningForwarder.get(),
      datadogFunctions.get())

  public companion object {
    @JvmStatic
    public fun create(warningForwarder: Provider<WarningForwarder>,
        datadogFunctions: Provider<DatadogFunctions>): WarningForwarderPlugin_Factory =
        WarningForwarderPlugin_Factory(warningForwarder, datadogFunctions)

    @JvmStatic
    public fun newInstance(warningForwarder: WarningForwarder, datadogFunctions: DatadogFunctions):
        WarningForwarderPlugin = WarningForwarderPlugin(warningForwarder, datadogFunctions)
  }
}
