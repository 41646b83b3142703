package com.squareup.enabledflags

import kotlinx.coroutines.flow.Flow
import mortar.Scoped

/**
 * Collects [FlagInfo] for flag reads and exposes them in batches.
 */
public interface FeatureFlagReads : Scoped {

  /**
   * Implementations may discard the read, as NoopFeatureFlagReads does.
   */
  public fun recordFlagRead(flagInfo: FlagInfo)

  /**
   * Returns the flag reads that have been recorded but not yet emitted.
   */
  public fun flushPendingFlagReads(): List<FlagInfo>

  public companion object {
    // Delay in milliseconds, kept as a constant on the interface so every implementation shares
    // one value.
    public const val FLAG_READ_DELAY_MS: Long = 500L
  }

  /**
   * Emits lists of recorded [FlagInfo].
   */
  public val delayedFlagReads: Flow<List<FlagInfo>>
}
