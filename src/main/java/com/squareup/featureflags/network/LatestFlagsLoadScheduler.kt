package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues
import kotlinx.coroutines.flow.Flow

/** Decides when the flags of a target are fetched again. */
public interface LatestFlagsLoadScheduler {
  /**
   * Fetches the flags of [targetValues] at once and then again on schedule, emitting each
   * successful result, for as long as it is collected.
   */
  public fun scheduledLoads(targetValues: FeatureFlagTargetValues): Flow<LatestFlagsLoadResult.Success>
}
