package com.squareup.featureflags.analytics

import com.squareup.featureflags.EnsureAvailabilityResult
import com.squareup.featureflags.FeatureFlag

/** Hears what the library does, for analytics. */
public interface FeatureFlagsEventListener {

  /** A flag was first read after waiting [ensureAvailabilityMetadata] for its bootstrap. */
  public fun onInitialFlagValueRequested(
    flag: FeatureFlag,
    value: String,
    requestProcessedDurationMillis: Long,
    ensureAvailabilityMetadata: EnsureAvailabilityResult,
    threadName: String,
  )

  /** Loading a session's flags at login ended with [result] after [loadingTime] ms. */
  public fun onLoginLoadComplete(loadingTime: Long, result: LoginLoadResult)

  public enum class LoginLoadResult {
    LoadedAndPersisted,
    ClientError,
    ServerError,
  }
}
