/*
 * Hands FeatureFlagStateFlow a lambda mapping the current value, a lambda running the side effect
 * on it, and the mapped upstream flow.
 */
package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

public fun <T, R> StateFlow<T>.toFlagsStateFlow(
  mapToFlagValue: (T) -> R,
  sideEffectOnValueRequest: (T) -> Unit,
): StateFlow<R> {
  return FeatureFlagStateFlow(
    { mapToFlagValue(value) },
    { sideEffectOnValueRequest(value) },
    map { mapToFlagValue(it) }
  )
}
