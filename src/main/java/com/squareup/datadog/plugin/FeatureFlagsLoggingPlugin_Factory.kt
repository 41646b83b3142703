/*
 * Builds FeatureFlagsLoggingPlugin instances for Dagger. It keeps one Provider per constructor
 * dependency and resolves them only when get is called. Each get constructs a new plugin through
 * newInstance, so the factory holds no plugin instance of its own.
 */
package com.squareup.datadog.plugin

import com.squareup.datadog.ActiveViewFlagState
import com.squareup.enabledflags.FeatureFlagReads
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class FeatureFlagsLoggingPlugin_Factory(
  private val flagReads: Provider<FeatureFlagReads>,
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val activeViewFlagState: Provider<ActiveViewFlagState>,
) : Factory<FeatureFlagsLoggingPlugin> {
  /**
   * Resolves all three providers at call time, in constructor order, so each plugin receives
   * whatever the providers supply at that moment.
   */
  public override fun `get`(): FeatureFlagsLoggingPlugin =
      newInstance(flagReads.`get`(), datadogFunctions.`get`(), activeViewFlagState.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      flagReads: Provider<FeatureFlagReads>,
      datadogFunctions: Provider<DatadogFunctions>,
      activeViewFlagState: Provider<ActiveViewFlagState>,
    ): FeatureFlagsLoggingPlugin_Factory = FeatureFlagsLoggingPlugin_Factory(flagReads,
        datadogFunctions, activeViewFlagState)

    // Constructs the plugin from dependencies that are already resolved, without providers; get
    // delegates here.
    @JvmStatic
    public fun newInstance(
      flagReads: FeatureFlagReads,
      datadogFunctions: DatadogFunctions,
      activeViewFlagState: ActiveViewFlagState,
    ): FeatureFlagsLoggingPlugin = FeatureFlagsLoggingPlugin(flagReads, datadogFunctions,
        activeViewFlagState)
  }
}
