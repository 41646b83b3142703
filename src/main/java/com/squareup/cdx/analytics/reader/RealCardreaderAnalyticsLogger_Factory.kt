/*
 * Dagger factory for `RealCardreaderAnalyticsLogger` that keeps one `Provider` per constructor
 * dependency. Each `get()` resolves all three providers and calls the constructor through
 * `newInstance`, so every call builds a new logger.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealCardreaderAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val metronLogger: Provider<MetronLogger>,
  private val features: Provider<Features>
) : Factory<RealCardreaderAnalyticsLogger> {
  override fun `get`(): RealCardreaderAnalyticsLogger {
    return newInstance(analytics.get(), metronLogger.get(), features.get())
  }

  public companion object {
    /**
     * Only wraps the providers; nothing is resolved until `get()` is called.
     */
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      metronLogger: Provider<MetronLogger>,
      features: Provider<Features>
    ): RealCardreaderAnalyticsLogger_Factory = RealCardreaderAnalyticsLogger_Factory(analytics,
        metronLogger, features)

    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      metronLogger: MetronLogger,
      features: Features
    ): RealCardreaderAnalyticsLogger = RealCardreaderAnalyticsLogger(analytics, metronLogger,
        features)
  }
}
