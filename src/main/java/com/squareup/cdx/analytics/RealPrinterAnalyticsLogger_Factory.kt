/*
 * Builds RealPrinterAnalyticsLogger from four providers. The create method only stores the
 * providers, so nothing is resolved until get() runs. At that point one instance is taken from
 * each provider in constructor order and handed to newInstance, which calls the constructor
 * directly.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealPrinterAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>,
  private val metronLogger: Provider<MetronLogger>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
) : Factory<RealPrinterAnalyticsLogger> {
  /**
   * Each call resolves all four providers again and constructs a new logger.
   */
  override fun `get`(): RealPrinterAnalyticsLogger = newInstance(
      analytics.get(), features.get(), metronLogger.get(), connectivityMonitor.get())

  public companion object {
    // This stores the providers unresolved, so building the factory has no side effects.
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      features: Provider<Features>,
      metronLogger: Provider<MetronLogger>,
      connectivityMonitor: Provider<ConnectivityMonitor>,
    ): RealPrinterAnalyticsLogger_Factory = RealPrinterAnalyticsLogger_Factory(analytics, features,
        metronLogger, connectivityMonitor)

    // The arguments are forwarded in the same order as the constructor parameters: analytics,
    // features, metronLogger, connectivityMonitor.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      features: Features,
      metronLogger: MetronLogger,
      connectivityMonitor: ConnectivityMonitor,
    ): RealPrinterAnalyticsLogger = RealPrinterAnalyticsLogger(analytics, features,
        metronLogger, connectivityMonitor)
  }
}
