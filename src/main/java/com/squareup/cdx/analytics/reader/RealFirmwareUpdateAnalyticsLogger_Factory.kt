/*
 * Builds RealFirmwareUpdateAnalyticsLogger from three providers. create only wraps the providers,
 * and nothing is resolved until get runs. get then resolves Analytics, MetronLogger and
 * FeatureFlagsClient in that order and hands them to newInstance, so each get call constructs a
 * new logger.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealFirmwareUpdateAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val metronLogger: Provider<MetronLogger>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealFirmwareUpdateAnalyticsLogger> {
  override fun `get`(): RealFirmwareUpdateAnalyticsLogger = newInstance(
      analytics.`get`(),
      metronLogger.`get`(),
      featureFlagsClient.`get`(),
      )

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      metronLogger: Provider<MetronLogger>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): RealFirmwareUpdateAnalyticsLogger_Factory = RealFirmwareUpdateAnalyticsLogger_Factory(
        analytics,
        metronLogger,
        featureFlagsClient,
        )

    // Passes its arguments straight to the constructor in the same order, which lets callers build
    // the logger from plain instances without any providers.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      metronLogger: MetronLogger,
      featureFlagsClient: FeatureFlagsClient,
    ): RealFirmwareUpdateAnalyticsLogger = RealFirmwareUpdateAnalyticsLogger(
        analytics,
        metronLogger,
        featureFlagsClient,
        )
  }
}
