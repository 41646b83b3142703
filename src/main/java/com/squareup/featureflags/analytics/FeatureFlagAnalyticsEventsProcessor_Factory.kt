/*
 * Builds FeatureFlagAnalyticsEventsProcessor for Dagger from five providers, one for each
 * constructor argument, in constructor order.
 */
package com.squareup.featureflags.analytics

import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class FeatureFlagAnalyticsEventsProcessor_Factory(
  private val analytics: Provider<FeatureFlagsAnalytics>,
  private val libraryAnalytics: Provider<FeatureFlagAnalyticsEventsRelay>,
  private val serialComputationContext: Provider<CoroutineContext>,
  private val featureFlagReads: Provider<FeatureFlagReads>,
  private val clock: Provider<Clock>,
) : Factory<FeatureFlagAnalyticsEventsProcessor> {
  /**
   * Asks every provider again on each call and builds a new processor each time.
   */
  public override fun `get`(): FeatureFlagAnalyticsEventsProcessor =
      newInstance(analytics.`get`(), libraryAnalytics.`get`(), serialComputationContext.`get`(),
      featureFlagReads.`get`(), clock.`get`())

  public companion object {
    // Only stores the providers; none of them is resolved until get is called.
    @JvmStatic
    public fun create(
      analytics: Provider<FeatureFlagsAnalytics>,
      libraryAnalytics: Provider<FeatureFlagAnalyticsEventsRelay>,
      serialComputationContext: Provider<CoroutineContext>,
      featureFlagReads: Provider<FeatureFlagReads>,
      clock: Provider<Clock>,
    ): FeatureFlagAnalyticsEventsProcessor_Factory =
        FeatureFlagAnalyticsEventsProcessor_Factory(analytics, libraryAnalytics,
        serialComputationContext, featureFlagReads, clock)

    // Builds a processor from values that are already resolved, skipping the providers entirely.
    @JvmStatic
    public fun newInstance(
      analytics: FeatureFlagsAnalytics,
      libraryAnalytics: FeatureFlagAnalyticsEventsRelay,
      serialComputationContext: CoroutineContext,
      featureFlagReads: FeatureFlagReads,
      clock: Clock,
    ): FeatureFlagAnalyticsEventsProcessor = FeatureFlagAnalyticsEventsProcessor(analytics,
        libraryAnalytics, serialComputationContext, featureFlagReads, clock)
  }
}
