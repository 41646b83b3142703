/*
 * Builds NavigationLoggingPlugin instances for Dagger from seven Providers, one per constructor
 * dependency. create() only stores the providers, so nothing is resolved until get() runs. get()
 * then asks every provider for a value and hands the results to newInstance, which calls the
 * constructor with the arguments in the same order. Each get() call repeats this and builds a new
 * plugin.
 */
package com.squareup.datadog.plugin

import com.google.gson.Gson
import com.squareup.datadog.ActiveViewFlagState
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.uilatency.InteractionInfoForwarder
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are declared in the same order as the NavigationLoggingPlugin constructor
 * parameters, and get() passes them by position.
 */
public class NavigationLoggingPlugin_Factory(
  private val interactionInfoForwarder: Provider<InteractionInfoForwarder>,
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val clock: Provider<Clock>,
  private val gson: Provider<Gson>,
  private val flagState: Provider<ActiveViewFlagState>,
  private val datadogFeatureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
  private val datadogAttributes: Provider<DatadogAttributes>,
) : Factory<NavigationLoggingPlugin> {
  /**
   * Resolves the providers left to right, in constructor order, then leaves construction to
   * newInstance.
   */
  public override fun `get`(): NavigationLoggingPlugin = newInstance(interactionInfoForwarder.get(),
      datadogFunctions.get(), clock.get(), gson.get(), flagState.get(),
      datadogFeatureFlagsProvider.get(), datadogAttributes.get())

  public companion object {
    // @JvmStatic lets Java code call create as a static method on the class.
    @JvmStatic
    public fun create(
      interactionInfoForwarder: Provider<InteractionInfoForwarder>,
      datadogFunctions: Provider<DatadogFunctions>,
      clock: Provider<Clock>,
      gson: Provider<Gson>,
      flagState: Provider<ActiveViewFlagState>,
      datadogFeatureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
      datadogAttributes: Provider<DatadogAttributes>,
    ): NavigationLoggingPlugin_Factory = NavigationLoggingPlugin_Factory(interactionInfoForwarder,
        datadogFunctions, clock, gson, flagState, datadogFeatureFlagsProvider,
        datadogAttributes)

    // Constructs the plugin from dependencies that are already resolved, without going through any
    // Provider.
    @JvmStatic
    public fun newInstance(
      interactionInfoForwarder: InteractionInfoForwarder,
      datadogFunctions: DatadogFunctions,
      clock: Clock,
      gson: Gson,
      flagState: ActiveViewFlagState,
      datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
      datadogAttributes: DatadogAttributes,
    ): NavigationLoggingPlugin = NavigationLoggingPlugin(interactionInfoForwarder, datadogFunctions,
        clock, gson, flagState, datadogFeatureFlagsProvider, datadogAttributes)
  }
}
