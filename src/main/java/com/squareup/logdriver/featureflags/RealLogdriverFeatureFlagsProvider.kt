/*
 * Serves each logdriver flag as a StateFlow taken from FeatureFlagsClient.latest. Each flow is
 * created lazily on first access, so building the provider asks the client for nothing. With one
 * instance per AppScope, each flow is built at most once.
 */
package com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Reads the logdriver flags through the [FeatureFlagsClient].
 */
@ContributesBinding(AppScope::class, boundType = LogdriverFeatureFlagsProvider::class)
@SingleIn(AppScope::class)
class RealLogdriverFeatureFlagsProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient,
) : LogdriverFeatureFlagsProvider {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads share a single flow.
   */
  override val logdriverDiskUsageReductionEnabled: StateFlow<Boolean> by lazy {
    featureFlagsClient.latest(LogdriverDiskUsageReductionEnabled)
  }
  override val logdriverDiskStorageSizeBytes: StateFlow<Int> by lazy {
    featureFlagsClient.latest(LogdriverDiskStorageSizeBytes)
  }
  override val logdriverInMemoryStorageSizeBytes: StateFlow<Int> by lazy {
    featureFlagsClient.latest(LogdriverInMemoryStorageSizeBytes)
  }
  /**
   * The property name drops the Bytes suffix, but it reads LogdriverMaxEventSizeBytes.
   */
  override val logdriverMaxEventSize: StateFlow<Int> by lazy {
    featureFlagsClient.latest(LogdriverMaxEventSizeBytes)
  }
  override val logdriverShouldLogEs1ViewEvents: StateFlow<Boolean> by lazy {
    featureFlagsClient.latest(LogdriverShouldLogEs1ViewEvents)
  }
}
