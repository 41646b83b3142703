/*
 * Builds RealReaderActivityLogger for dependency injection from five providers, one for each
 * constructor argument. The get method resolves every provider in constructor order and passes the
 * results to newInstance. Each call therefore yields a new logger, and this factory keeps no
 * instance of its own. The create method only wraps the providers in a factory, and no provider is
 * resolved until get is called.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.analytics.reader.BufferedCardreaderAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class RealReaderActivityLogger_Factory(
  private val features: Provider<Features>,
  private val logger: Provider<CardreaderAnalyticsLogger>,
  private val bufferedCardreaderAnalyticsLogger: Provider<BufferedCardreaderAnalyticsLogger>,
  private val checkoutFlowUserJourney: Provider<CheckoutFlowUserJourney>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealReaderActivityLogger> {
  /**
   * Providers are resolved here on every call, not when the factory is created.
   */
  public override fun `get`(): RealReaderActivityLogger =
      newInstance(features.`get`(), logger.`get`(), bufferedCardreaderAnalyticsLogger.`get`(),
      checkoutFlowUserJourney.`get`(), featureFlagsClient.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      features: Provider<Features>,
      logger: Provider<CardreaderAnalyticsLogger>,
      bufferedCardreaderAnalyticsLogger: Provider<BufferedCardreaderAnalyticsLogger>,
      checkoutFlowUserJourney: Provider<CheckoutFlowUserJourney>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): RealReaderActivityLogger_Factory =
        RealReaderActivityLogger_Factory(features, logger, bufferedCardreaderAnalyticsLogger,
        checkoutFlowUserJourney, featureFlagsClient)

    // Takes already resolved dependencies, so callers can build the logger without Provider
    // wrappers.
    @JvmStatic
    public fun newInstance(
      features: Features,
      logger: CardreaderAnalyticsLogger,
      bufferedCardreaderAnalyticsLogger: BufferedCardreaderAnalyticsLogger,
      checkoutFlowUserJourney: CheckoutFlowUserJourney,
      featureFlagsClient: FeatureFlagsClient,
    ): RealReaderActivityLogger = RealReaderActivityLogger(features, logger,
        bufferedCardreaderAnalyticsLogger, checkoutFlowUserJourney, featureFlagsClient)
  }
}
