package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import com.squareup.featureflags.network.toMap
import com.squareup.mortar.asCoroutineScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Bootstraps the flags when AppScope is entered: the values stored for the current target values
 * (the device, and the session's tokens once given) are restored at once, then the latest ones are
 * fetched on [LatestFlagsLoadScheduler]'s schedule, stored and published. Reads wait for a pending
 * bootstrap of their target.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = FeatureFlagsOrchestrator::class)
@ContributesMultibinding(AppScope::class, boundType = FeatureFlagsEarlyBootstrapInAppScope::class)
class RealFeatureFlagsOrchestrator @Inject constructor(
  private val inMemoryStorage: FeatureFlagsInMemoryStorage,
  private val persistence: FeatureFlagsPersistence,
  private val loadScheduler: LatestFlagsLoadScheduler,
  private val deviceIdProvider: DeviceIdProvider,
) : FeatureFlagsOrchestrator, FeatureFlagsEarlyBootstrapInAppScope {

  /** Completed once the stored values of the target are in memory. */
  private val bootstraps =
    ConcurrentHashMap<FeatureFlagVariationTarget, CompletableDeferred<Unit>>()

  /** Keeps one load at a time, so a late response never overwrites a newer one. */
  private val loadLock = Mutex()

  /** Applies one change of target values at a time, in the order they are decided. */
  private val targetLock = Mutex()

  @Volatile private var currentTargetValues: FeatureFlagTargetValues? = null
  private var coroutineScope: CoroutineScope? = null
  private var scheduledLoads: Job? = null

  override val flagsForLatestTargetValues: StateFlow<List<FeatureFlagVariation>>
    get() = inMemoryStorage.currentFlags

  override fun onEnterScope(scope: MortarScope) {
    FeatureFlagVariationTarget.entries.forEach { bootstraps.getOrPut(it) { CompletableDeferred() } }
    val appScope = scope.asCoroutineScope()
    coroutineScope = appScope
    // Off the main thread: a flag read on the main thread meanwhile waits for this bootstrap.
    appScope.launch(Dispatchers.Default) {
      val deviceId = deviceIdProvider.getDeviceId().id
      targetLock.withLock { applyTargetValues(currentTargetValues ?: DeviceOnlyTarget(deviceId)) }
    }
  }

  override fun onExitScope() {
    // The scope's coroutines, scheduled loads among them, end with it.
    scheduledLoads = null
    coroutineScope = null
  }

  /**
   * Makes [targetValues] (e.g. the tokens of a new session, or the device only after logout) the
   * current ones: flags of other target values are dropped, the stored values of the new ones are
   * restored, then the latest ones are fetched on schedule.
   */
  suspend fun updateTargetValues(targetValues: FeatureFlagTargetValues) {
    targetLock.withLock { applyTargetValues(targetValues) }
  }

  private suspend fun applyTargetValues(targetValues: FeatureFlagTargetValues) {
    currentTargetValues = targetValues
    loadLock.withLock {
      val targets = targetValues.toMap()
      inMemoryStorage.reduceCurrentFlagsToMatchTargetValues(targets)
      val restored = persistence.flagsFor(targetValues)
      inMemoryStorage.updateAvailableFlags(merge(inMemoryStorage.currentFlags.value, restored))
      // A target without values (no session) still counts as bootstrapped: its flags read their
      // defaults.
      bootstraps.values.forEach { it.complete(Unit) }
    }
    scheduledLoads?.cancel()
    scheduledLoads = coroutineScope?.launch {
      loadScheduler.scheduledLoads(targetValues).collect { result ->
        loadLock.withLock {
          persistence.persist(result.flags)
          inMemoryStorage.updateAvailableFlags(
            merge(inMemoryStorage.currentFlags.value, result.flags)
          )
        }
      }
    }
  }

  override fun hasPendingBootstrap(forTarget: FeatureFlagVariationTarget): Boolean {
    val bootstrap = bootstraps[forTarget] ?: throw LibraryNotBootstrapped(
      "No feature flags bootstrap was requested for $forTarget."
    )
    return !bootstrap.isCompleted
  }

  override suspend fun awaitFlagsBootstrap(
    forTarget: FeatureFlagVariationTarget
  ): EnsureAvailabilityResult {
    val bootstrap = bootstraps[forTarget] ?: throw LibraryNotBootstrapped(
      "No feature flags bootstrap was requested for $forTarget."
    )
    if (bootstrap.isCompleted) return EnsureAvailabilityResult()
    val waitStarted = SystemClock.uptimeMillis()
    bootstrap.await()
    return EnsureAvailabilityResult(blockingWaitDuration = SystemClock.uptimeMillis() - waitStarted)
  }

  /** [newer] replaces the values in [current] of the same flag and target. */
  private fun merge(
    current: List<FeatureFlagVariation>,
    newer: List<FeatureFlagVariation>,
  ): List<FeatureFlagVariation> {
    val newerKeys = newer.map { it.flagKey to it.forTarget }.toSet()
    return current.filterNot { (it.flagKey to it.forTarget) in newerKeys } + newer
  }
}
