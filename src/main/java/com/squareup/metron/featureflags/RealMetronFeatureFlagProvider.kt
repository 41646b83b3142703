/*
 * Serves the Metron feature flags as state flows from the FeatureFlagsClient. It creates each flow
 * lazily on first read and keeps it for the life of the app-scoped singleton.
 */
package com.squareup.metron.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Reads the Metron flags through the [FeatureFlagsClient].
 */
@ContributesBinding(AppScope::class, boundType = MetronFeatureFlagProvider::class)
@SingleIn(AppScope::class)
class RealMetronFeatureFlagProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient,
) : MetronFeatureFlagProvider {
  /**
   * latest is asked once, on first access; later reads share that flow.
   */
  override val metronBreadcrumbsEnabled: StateFlow<Boolean> by lazy {
    featureFlagsClient.latest(MetronBreadcrumbsEnabled)
  }
  override val metronErrorForwarderEnabled: StateFlow<Boolean> by lazy {
    featureFlagsClient.latest(MetronCrashForwarderEnabled)
  }
}
