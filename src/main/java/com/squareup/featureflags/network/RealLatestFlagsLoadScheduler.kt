package com.squareup.featureflags.network

import com.squareup.dagger.AppScope
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagsAdditionalRefreshCooldownSeconds
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsInitialRetryBackoffSeconds
import com.squareup.featureflags.FeatureFlagsMaxRetryBackoffSeconds
import com.squareup.featureflags.FeatureFlagsRefreshIntervalSeconds
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.time.CurrentTime
import dagger.Lazy
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Fetches at once, then every [FeatureFlagsRefreshIntervalSeconds]. A failed fetch is retried
 * after [FeatureFlagsInitialRetryBackoffSeconds], doubling up to
 * [FeatureFlagsMaxRetryBackoffSeconds]. A requested refresh fetches early, but not sooner than
 * [FeatureFlagsAdditionalRefreshCooldownSeconds] after the last fetch. Each result is emitted to
 * the collector, which stores it, before the next wait is read, so a fetched interval counts at once.
 */
@ContributesBinding(AppScope::class)
class RealLatestFlagsLoadScheduler @Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val currentTime: CurrentTime,
  private val lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>,
  private val additionalRefreshTriggers: AdditionalFeatureFlagsRefreshes,
) : LatestFlagsLoadScheduler {

  // Read on use, not at construction: the client needs the flags this scheduler fetches.
  private val featureFlagsClient: FeatureFlagsClient
    get() = lazyFeatureFlagsClient.get()

  override fun scheduledLoads(
    targetValues: FeatureFlagTargetValues
  ): Flow<LatestFlagsLoadResult.Success> = flow { coroutineScope {
    val refreshRequests = Channel<Unit>(Channel.CONFLATED)
    launch { additionalRefreshTriggers.refreshRequests.collect { refreshRequests.trySend(Unit) } }

    var retryBackoff: Duration? = null
    while (true) {
      val loadedAtMillis = nowMillis()
      val result = latestFeatureFlagsLoader.loadFlags(targetValues)
      val wait = if (result is LatestFlagsLoadResult.Success) {
        emit(result)
        retryBackoff = null
        intervalSeconds(FeatureFlagsRefreshIntervalSeconds)
      } else {
        val maxBackoff = intervalSeconds(FeatureFlagsMaxRetryBackoffSeconds)
        (retryBackoff?.times(2) ?: intervalSeconds(FeatureFlagsInitialRetryBackoffSeconds))
          .coerceAtMost(maxBackoff)
          .also { retryBackoff = it }
      }
      waitForNextLoad(wait, loadedAtMillis, refreshRequests)
    }
  } }

  /** Waits [wait], or until a refresh is requested once the cooldown since the load has passed. */
  private suspend fun waitForNextLoad(
    wait: Duration,
    loadedAtMillis: Long,
    refreshRequests: Channel<Unit>,
  ) {
    val waitEndsAtMillis = loadedAtMillis + wait.inWholeMilliseconds
    while (true) {
      val remainingMillis = waitEndsAtMillis - nowMillis()
      if (remainingMillis <= 0) return
      withTimeoutOrNull(remainingMillis) { refreshRequests.receive() } ?: return
      val cooldownEndsAtMillis = loadedAtMillis +
        intervalSeconds(FeatureFlagsAdditionalRefreshCooldownSeconds).inWholeMilliseconds
      if (nowMillis() >= cooldownEndsAtMillis) return
    }
  }

  private fun intervalSeconds(flag: IntFeatureFlag): Duration =
    featureFlagsClient.latest(flag).value.coerceAtLeast(1).seconds

  private fun nowMillis(): Long = currentTime.instant().toEpochMilli()
}
