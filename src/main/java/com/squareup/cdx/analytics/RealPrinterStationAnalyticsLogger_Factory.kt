/*
 * Builds RealPrinterStationAnalyticsLogger from Analytics, Features and MetronLogger providers.
 * The create method stores the providers without resolving them. Each get() call then resolves all
 * three in constructor order and passes them to newInstance, which constructs a new logger.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealPrinterStationAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>,
  private val metronLogger: Provider<MetronLogger>,
) : Factory<RealPrinterStationAnalyticsLogger> {
  /**
   * A fresh logger is constructed on every call, with each provider resolved anew.
   */
  override fun `get`(): RealPrinterStationAnalyticsLogger = newInstance(analytics.get(),
      features.get(), metronLogger.get())

  public companion object {
    // Only the provider references are captured here; nothing is fetched yet.
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      features: Provider<Features>,
      metronLogger: Provider<MetronLogger>,
    ): RealPrinterStationAnalyticsLogger_Factory = RealPrinterStationAnalyticsLogger_Factory(
        analytics, features, metronLogger)

    // The arguments are passed in constructor order: analytics, features, metronLogger.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      features: Features,
      metronLogger: MetronLogger,
    ): RealPrinterStationAnalyticsLogger = RealPrinterStationAnalyticsLogger(analytics, features,
        metronLogger)
  }
}
