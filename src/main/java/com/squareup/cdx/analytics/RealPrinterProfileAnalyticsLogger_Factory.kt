/*
 * Builds RealPrinterProfileAnalyticsLogger from an Analytics provider and a MetronLogger provider.
 * The create method only wraps the providers, and get() resolves both on every call and constructs
 * a new logger through newInstance.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.metron.logger.MetronLogger
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealPrinterProfileAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val metronLogger: Provider<MetronLogger>,
) : Factory<RealPrinterProfileAnalyticsLogger> {
  override fun `get`(): RealPrinterProfileAnalyticsLogger = newInstance(analytics.get(),
      metronLogger.get())

  public companion object {
    // No provider is called here; resolution is deferred to get().
    @JvmStatic
    public fun create(analytics: Provider<Analytics>, metronLogger: Provider<MetronLogger>):
        RealPrinterProfileAnalyticsLogger_Factory =
        RealPrinterProfileAnalyticsLogger_Factory(analytics, metronLogger)

    // This calls the constructor directly with already-resolved dependencies.
    @JvmStatic
    public fun newInstance(analytics: Analytics, metronLogger: MetronLogger): RealPrinterProfileAnalyticsLogger
            = RealPrinterProfileAnalyticsLogger(analytics, metronLogger)
  }
}
