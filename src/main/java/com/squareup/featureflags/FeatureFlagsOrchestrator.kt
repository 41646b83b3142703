package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the flag values of the current targets (device, and the logged-in session if any) and
 * knows whether they are bootstrapped, i.e. restored or fetched since AppScope was entered.
 */
public interface FeatureFlagsOrchestrator {

  /** The flag values of the current target values; flags of former targets are dropped. */
  public val flagsForLatestTargetValues: StateFlow<List<FeatureFlagVariation>>

  /**
   * Whether a bootstrap was requested for [forTarget] and has not completed yet. Throws
   * [LibraryNotBootstrapped] if none was requested.
   */
  public fun hasPendingBootstrap(forTarget: FeatureFlagVariationTarget): Boolean

  /**
   * Suspends until the bootstrap of [forTarget] has completed; throws [LibraryNotBootstrapped] if
   * none was requested.
   */
  public suspend fun awaitFlagsBootstrap(
    forTarget: FeatureFlagVariationTarget
  ): EnsureAvailabilityResult
}
