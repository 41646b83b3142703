/*
 * Builds RealBufferedCardreaderAnalyticsLogger for Dagger from three providers, one for each
 * constructor argument, and reads each provider only when an instance is requested.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.metron.logger.MetronLogger
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealBufferedCardreaderAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val metronLogger: Provider<MetronLogger>,
  private val computationContext: Provider<CoroutineContext>,
) : Factory<RealBufferedCardreaderAnalyticsLogger> {
  /**
   * Each call reads all three providers again and builds a new logger, because this factory keeps
   * no instance of its own.
   */
  public override fun `get`(): RealBufferedCardreaderAnalyticsLogger =
      newInstance(analytics.`get`(), metronLogger.`get`(), computationContext.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      metronLogger: Provider<MetronLogger>,
      computationContext: Provider<CoroutineContext>,
    ): RealBufferedCardreaderAnalyticsLogger_Factory =
        RealBufferedCardreaderAnalyticsLogger_Factory(analytics, metronLogger, computationContext)

    // Builds the logger straight from values that are already resolved, so get and direct callers
    // construct it the same way.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      metronLogger: MetronLogger,
      computationContext: CoroutineContext,
    ): RealBufferedCardreaderAnalyticsLogger = RealBufferedCardreaderAnalyticsLogger(analytics,
        metronLogger, computationContext)
  }
}
