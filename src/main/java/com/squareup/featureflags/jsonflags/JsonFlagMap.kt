package com.squareup.featureflags.jsonflags

import com.squareup.featureflags.BooleanJsonFeatureFlag
import com.squareup.featureflags.FlatJsonFeatureFlag
import com.squareup.featureflags.NumberJsonFeatureFlag
import com.squareup.featureflags.StringJsonFeatureFlag

/**
 * Utilities for working with maps of [FlatJsonType] flag values.
 */
object JsonFlagMap {
  /**
   * Keeps only the entries whose type matches [forFlag] and returns their unwrapped values,
   * sorted by key.
   */
  fun <T> Map<String, FlatJsonType>.toMapForFlagType(
    forFlag: FlatJsonFeatureFlag<T>
  ): Map<String, T> {
    // Entries of another type than the flag's are dropped without error, so an empty or fully
    // mismatched map gives an empty result.
    val filtered = this
      .filterValues { jsonType ->
        when (forFlag) {
          is BooleanJsonFeatureFlag -> jsonType is FlatJsonType.Boolean
          is NumberJsonFeatureFlag -> jsonType is FlatJsonType.Number
          is StringJsonFeatureFlag -> jsonType is FlatJsonType.String
        }
      }

    // The unchecked cast holds only because the filter above kept values matching the flag's kind.
    @Suppress("UNCHECKED_CAST")
    return filtered
      .mapValues { (_, jsonValue) ->
        when (jsonValue) {
          is FlatJsonType.Boolean -> jsonValue.boolean
          is FlatJsonType.Number -> jsonValue.double
          is FlatJsonType.String -> jsonValue.string
        }
      }
      .toSortedMap() as Map<String, T>
  }
}
