/*
 * Builds RealDatadogLoggingPlugin for dependency injection. The factory holds one Provider per
 * constructor argument. get() pulls a value from each provider and passes them to newInstance in
 * constructor order. create() only wraps the providers in a factory, while newInstance() builds
 * the plugin directly from values that are already resolved.
 */
package com.squareup.datadog.logger

import com.google.gson.Gson
import com.squareup.datadog.config.InternalDatadogLoggingWrapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.metron.logger.LogForwarder
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealDatadogLoggingPlugin_Factory(
  private val logForwarder: Provider<LogForwarder>,
  private val gson: Provider<Gson>,
  private val logger: Provider<InternalDatadogLoggingWrapper>,
  private val computationContext: Provider<CoroutineContext>,
  private val datadogFeatureFlags: Provider<DatadogFeatureFlagsProvider>,
) : Factory<RealDatadogLoggingPlugin> {
  /**
   * Nothing here caches the result, so every call asks each provider again and builds a new
   * plugin.
   */
  override fun `get`(): RealDatadogLoggingPlugin = newInstance(
    logForwarder.get(),
    gson.get(),
    logger.get(),
    computationContext.get(),
    datadogFeatureFlags.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      logForwarder: Provider<LogForwarder>,
      gson: Provider<Gson>,
      logger: Provider<InternalDatadogLoggingWrapper>,
      computationContext: Provider<CoroutineContext>,
      datadogFeatureFlags: Provider<DatadogFeatureFlagsProvider>,
    ): RealDatadogLoggingPlugin_Factory = RealDatadogLoggingPlugin_Factory(logForwarder, gson,
        logger, computationContext, datadogFeatureFlags)

    // Skips the providers entirely. Callers that already hold the dependencies can use it to
    // construct the plugin directly.
    @JvmStatic
    public fun newInstance(
      logForwarder: LogForwarder,
      gson: Gson,
      logger: InternalDatadogLoggingWrapper,
      computationContext: CoroutineContext,
      datadogFeatureFlags: DatadogFeatureFlagsProvider,
    ): RealDatadogLoggingPlugin = RealDatadogLoggingPlugin(logForwarder, gson, logger,
        computationContext, datadogFeatureFlags)
  }
}
