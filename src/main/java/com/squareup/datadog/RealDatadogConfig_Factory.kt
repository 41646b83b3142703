/*
 * Supplies RealDatadogConfig objects to Dagger from eight providers, one for each constructor
 * argument. An instance is built through create, which takes the providers. Each later get call
 * asks every provider for a value and passes the values, in constructor order, to newInstance.
 * newInstance calls the RealDatadogConfig constructor directly. The factory keeps no built object,
 * so every get call creates a new RealDatadogConfig.
 */
package com.squareup.datadog

import com.squareup.datadog.config.DatadogEnvironment
import com.squareup.datadog.feature.CoreSdkFeature
import com.squareup.datadog.feature.DatadogFeatureEnablement
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.plugin.DatadogPluginEnablement
import com.squareup.datadog.trace.TracerManagement
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Holds providers rather than values, so each dependency is resolved only when get runs, not when
 * the factory is built.
 */
public class RealDatadogConfig_Factory(
  private val featureFlags: Provider<DatadogFeatureFlagsProvider>,
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val sdkFeature: Provider<CoreSdkFeature>,
  private val datadogPluginEnablement: Provider<DatadogPluginEnablement>,
  private val datadogFeatureEnablement: Provider<DatadogFeatureEnablement>,
  private val tracerManagement: Provider<TracerManagement>,
  private val datadogEnvironment: Provider<DatadogEnvironment>,
  private val computationContext: Provider<CoroutineContext>,
) : Factory<RealDatadogConfig> {
  /**
   * Each provider's get is called once per invocation, in declaration order, so any side effects
   * of those providers happen in this order.
   */
  public override fun `get`(): RealDatadogConfig = newInstance(
    featureFlags.`get`(),
    datadogFunctions.`get`(),
    sdkFeature.`get`(),
    datadogPluginEnablement.`get`(),
    datadogFeatureEnablement.`get`(),
    tracerManagement.`get`(),
    datadogEnvironment.`get`(),
    computationContext.`get`(),
  )

  public companion object {
    // JVM-static so Java callers can reach create as a static method; it only wraps the providers
    // and keeps no state.
    @JvmStatic
    public fun create(
      featureFlags: Provider<DatadogFeatureFlagsProvider>,
      datadogFunctions: Provider<DatadogFunctions>,
      sdkFeature: Provider<CoreSdkFeature>,
      datadogPluginEnablement: Provider<DatadogPluginEnablement>,
      datadogFeatureEnablement: Provider<DatadogFeatureEnablement>,
      tracerManagement: Provider<TracerManagement>,
      datadogEnvironment: Provider<DatadogEnvironment>,
      computationContext: Provider<CoroutineContext>,
    ): RealDatadogConfig_Factory = RealDatadogConfig_Factory(
      featureFlags,
      datadogFunctions,
      sdkFeature,
      datadogPluginEnablement,
      datadogFeatureEnablement,
      tracerManagement,
      datadogEnvironment,
      computationContext,
    )

    // Takes resolved values, so callers that already hold the dependencies can build a
    // RealDatadogConfig without going through providers.
    @JvmStatic
    public fun newInstance(
      featureFlags: DatadogFeatureFlagsProvider,
      datadogFunctions: DatadogFunctions,
      sdkFeature: CoreSdkFeature,
      datadogPluginEnablement: DatadogPluginEnablement,
      datadogFeatureEnablement: DatadogFeatureEnablement,
      tracerManagement: TracerManagement,
      datadogEnvironment: DatadogEnvironment,
      computationContext: CoroutineContext,
    ): RealDatadogConfig = RealDatadogConfig(
      featureFlags,
      datadogFunctions,
      sdkFeature,
      datadogPluginEnablement,
      datadogFeatureEnablement,
      tracerManagement,
      datadogEnvironment,
      computationContext,
    )
  }
}
