package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * Reads feature flags. A flag's value is the one last fetched for its target, else its default.
 */
public interface FeatureFlagsClient {

  /** The flag's current value; the flow emits each newly fetched value. */
  public fun <T> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T>

  /** The JSON flag's entries of its type; empty until a value was fetched. */
  public fun <T> latest(flag: FlatJsonFeatureFlag<T>): StateFlow<Map<String, T>>

  /** Suspends until a value (not the default for lack of one) was fetched for [flag]. */
  public suspend fun <T> awaitUntilValueNotDefault(flag: FeatureFlagWithDefaultValue<T>)
}

/** The current value of a boolean flag. */
public fun FeatureFlagsClient.isEnabled(flag: BooleanFeatureFlag): Boolean = latest(flag).value
