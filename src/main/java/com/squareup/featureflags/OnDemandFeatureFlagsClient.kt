package com.squareup.featureflags

import com.squareup.util.Secret

/**
 * Fetches flags for a session that is not (yet) the app's own, e.g. before login completes,
 * without storing them.
 */
public interface OnDemandFeatureFlagsClient {

  /** The latest value of [featureFlag] for the session of [multipassSession]. */
  public suspend fun <T> loadLatest(
    multipassSession: Secret<String>,
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult<T>

  /** The latest values of [featureFlags] for the session of [multipassSession]. */
  public suspend fun loadLatest(
    multipassSession: Secret<String>,
    featureFlags: Set<FeatureFlagWithDefaultValue<*>>
  ): FlagsOnDemandResult
}

/** A flag value fetched on demand, or its default and why. */
public sealed interface FlagOnDemandResult<T> {
  public val value: T

  public data class LatestValue<T>(override val value: T) : FlagOnDemandResult<T>

  public data class DefaultValue<T>(
    override val value: T,
    val reason: DefaultValueReason,
  ) : FlagOnDemandResult<T>

  public enum class DefaultValueReason {
    /** The flags could not be fetched. */
    NetworkError,

    /** The fetched value could not be read as the flag's type. */
    LocalDeserializationError,

    /** The server had no value for the session's target. */
    NoMatchingTarget,

    /** The fetched value was not used for another reason. */
    UnknownLocalMatchFailure,
  }
}

/** The results of fetching several flags on demand. */
public interface FlagsOnDemandResult {
  /** The result for [featureFlag], which must have been among the flags fetched. */
  public operator fun <T> get(featureFlag: FeatureFlagWithDefaultValue<T>): FlagOnDemandResult<T>
}
