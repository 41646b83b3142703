package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A simple in memory backed cache for [FeatureFlagVariation] instances, a way to handover
 * data between other parts of the library.
 */
@SingleIn(AppScope::class)
class FeatureFlagsInMemoryStorage @Inject constructor() {

  /**
   * Starts empty, so collectors see an empty list until the first update.
   */
  private val _currentFlags = MutableStateFlow(value = emptyList<FeatureFlagVariation>())
  val currentFlags: StateFlow<List<FeatureFlagVariation>> = _currentFlags.asStateFlow()

  /**
   * Updates the [currentFlags] list.
   */
  fun updateAvailableFlags(newFlags: List<FeatureFlagVariation>) {
    // StateFlow skips emitting when the new list equals the current one.
    _currentFlags.value = newFlags
  }

  /**
   * Force the synchronous update of [currentFlags], filtering out the items that no longer match
   * the target values.
   */
  fun reduceCurrentFlagsToMatchTargetValues(
    targetValuesAsMap: Map<FeatureFlagVariationTarget, String>,
  ) {
    // A flag is kept only if the map holds its target with a value equal to its token string;
    // targets missing from the map lose all their flags, and an empty map clears the list.
    val flagsForNewValues = _currentFlags.value.filter { flagVariation ->
      targetValuesAsMap[flagVariation.forTarget] == flagVariation.targetValue.tokenString
    }

    _currentFlags.value = flagsForNewValues
  }
}
