/*
 * Builds InteractionEventLoggingPlugin instances for Dagger. It keeps a Provider for the
 * forwarder, the Gson instance and the Datadog functions, and resolves them only when get is
 * called. Each get builds a fresh plugin through newInstance.
 */
package com.squareup.datadog.plugin

import com.google.gson.Gson
import com.squareup.uilatency.InteractionInfoForwarder
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class InteractionEventLoggingPlugin_Factory(
  private val interactionInfoForwarder: Provider<InteractionInfoForwarder>,
  private val gson: Provider<Gson>,
  private val datadogFunctions: Provider<DatadogFunctions>,
) : Factory<InteractionEventLoggingPlugin> {
  /**
   * Calls each provider's get in constructor order, then hands the results to newInstance.
   */
  public override fun `get`(): InteractionEventLoggingPlugin =
      newInstance(interactionInfoForwarder.`get`(), gson.`get`(), datadogFunctions.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      interactionInfoForwarder: Provider<InteractionInfoForwarder>,
      gson: Provider<Gson>,
      datadogFunctions: Provider<DatadogFunctions>,
    ): InteractionEventLoggingPlugin_Factory = InteractionEventLoggingPlugin_Factory(interactionInfoForwarder,
        gson, datadogFunctions)

    // Passes the resolved dependencies straight to the constructor, in the order the plugin
    // declares them.
    @JvmStatic
    public fun newInstance(
      interactionInfoForwarder: InteractionInfoForwarder,
      gson: Gson,
      datadogFunctions: DatadogFunctions,
    ): InteractionEventLoggingPlugin = InteractionEventLoggingPlugin(interactionInfoForwarder, gson,
        datadogFunctions)
  }
}
