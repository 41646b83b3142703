/*
 * Supplies the three analytics flags as StateFlows, each delegated to its flag object through
 * FeatureFlagsDelegate, which requires the injected FeatureFlagsClient.
 */
package com.squareup.sdk.mobilepayments.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as AnalyticsFeatureFlagProvider and kept to one instance per app scope, so every consumer
 * reads the same flows.
 */
@ContributesBinding(AppScope::class, boundType = AnalyticsFeatureFlagProvider::class)
@SingleIn(AppScope::class)
class RealAnalyticsFeatureFlagProvider @Inject constructor(
  override val featureFlagsClient: FeatureFlagsClient,
) : AnalyticsFeatureFlagProvider, FeatureFlagsDelegate {
  override val includeEventstreamV1: StateFlow<Boolean> by IncludeEventstreamV1
  override val includeEventstreamV2: StateFlow<Boolean> by IncludeEventstreamV2
  override val includeDatadog: StateFlow<Boolean> by IncludeDatadog
}
