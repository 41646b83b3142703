package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.SessionToken

/** Fetches the latest values of the registered flags from the server. */
public interface LatestFeatureFlagsLoader {

  /** Fetches the flags whose targets [targetValues] can satisfy. */
  public suspend fun loadFlags(targetValues: FeatureFlagTargetValues): LatestFlagsLoadResult

  /** Fetches every registered flag for the session of [sessionToken]. */
  public suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken
  ): LoadFlagsForSessionResult

  /** Fetches [flagsToLoad] for the session of [sessionToken]. */
  public suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken,
    flagsToLoad: Set<FeatureFlag>
  ): LoadFlagsForSessionResult
}

public sealed interface LatestFlagsLoadResult {
  public data class Success(val flags: List<FeatureFlagVariation>) : LatestFlagsLoadResult

  public object Error : LatestFlagsLoadResult
}

public sealed interface LoadFlagsForSessionResult {
  public data class Success(val flags: List<FeatureFlagVariation>) : LoadFlagsForSessionResult

  /** The server failed (5xx); the request may succeed later. */
  public object ServiceUnavailable : LoadFlagsForSessionResult

  /** The request was refused or could not be sent. */
  public object ClientSideError : LoadFlagsForSessionResult
}

/** A flag to fetch and the target value to fetch it for. */
internal data class FlagWithTargetValue(
  val targetValue: FlagTargetValue,
  val featureFlag: FeatureFlag,
)
