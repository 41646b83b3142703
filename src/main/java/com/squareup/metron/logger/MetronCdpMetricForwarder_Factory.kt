/*
 * Dagger factory that builds MetronCdpMetricForwarder from five providers. create only wraps the
 * providers, and get resolves them and passes the results to newInstance.
 */
package com.squareup.metron.logger

import com.google.gson.Gson
import com.squareup.cdp.CdpLogdriver
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Keeps providers rather than values, so each get call resolves the dependencies again.
 */
public class MetronCdpMetricForwarder_Factory(
  private val merchantToken: Provider<String>,
  private val computation: Provider<CoroutineContext>,
  private val gson: Provider<Gson>,
  private val logForwarder: Provider<LogForwarder>,
  private val cdpLogDriver: Provider<CdpLogdriver>,
) : Factory<MetronCdpMetricForwarder> {
  /**
   * Every provider except merchantToken is resolved here. merchantToken is passed on as the
   * Provider itself, so no token value is read when the forwarder is constructed.
   */
  override fun get(): MetronCdpMetricForwarder = newInstance(
      merchantToken,
      computation.get(),
      gson.get(),
      logForwarder.get(),
      cdpLogDriver.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      merchantToken: Provider<String>,
      computation: Provider<CoroutineContext>,
      gson: Provider<Gson>,
      logForwarder: Provider<LogForwarder>,
      cdpLogDriver: Provider<CdpLogdriver>,
    ): MetronCdpMetricForwarder_Factory = MetronCdpMetricForwarder_Factory(merchantToken,
        computation, gson, logForwarder, cdpLogDriver)

    // Builds the forwarder from dependencies that are already resolved, with the token still
    // wrapped in a Provider.
    @JvmStatic
    public fun newInstance(
      merchantToken: Provider<String>,
      computation: CoroutineContext,
      gson: Gson,
      logForwarder: LogForwarder,
      cdpLogDriver: CdpLogdriver,
    ): MetronCdpMetricForwarder = MetronCdpMetricForwarder(merchantToken, computation, gson,
        logForwarder, cdpLogDriver)
  }
}
