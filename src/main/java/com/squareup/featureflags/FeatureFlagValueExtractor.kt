/*
 * Resolves a nullable stored FlagValue into an ExtractedFlagValue that holds either the stored
 * value with a null reason, or a fallback with the reason for falling back. Typed flags fall back
 * to their registered default, while JSON flags fall back to an empty map. Both paths share one
 * helper that translates missing-value reasons, and both check expiry before type.
 */
package com.squareup.featureflags

import com.squareup.featureflags.jsonflags.FlatJsonType
import javax.inject.Inject

/**
 * Turns raw feature flag [FlagValue] into one of specific type or indicates why default value is used instead.
 */
public class FeatureFlagValueExtractor @Inject constructor() {

  /**
   * Extracts an actual feature flag value based on the provided [registeredFlag].
   * If we can not extract a proper value this function will return the default value from
   * the [registeredFlag].
   */
  public fun <T> extractValueOrDefault(
    maybeFeatureFlagValue: FlagValue?,
    registeredFlag: FeatureFlagWithDefaultValue<T>,
  ): ExtractedFlagValue<T> = when (maybeFeatureFlagValue) {
    is FlagValue.MissingValue -> {
      // A missing value keeps its cause, mapped to the matching client-side reason.
      val defaultValueReason = extractReasonForMissingValue(maybeFeatureFlagValue)
      ExtractedFlagValue(registeredFlag.defaultValue, defaultValueReason)
    }

    is FlagValue.WithValue<*> -> if (maybeFeatureFlagValue.isValueExpired()) {
      // Expiry is checked before type, so an expired value yields the default even when its type
      // matches.
      ExtractedFlagValue(
        registeredFlag.defaultValue,
        DefaultValueUsedReason.FlagValueExpired
      )
    } else {
      // A JsonValue never satisfies a typed flag; JSON flags are read through extractJsonFlagValue
      // instead.
      when (maybeFeatureFlagValue) {
        is FlagValue.BooleanValue,
        is FlagValue.IntValue,
        is FlagValue.StringValue,
        is FlagValue.FloatValue,
          -> extractPrimitiveFlagValue(maybeFeatureFlagValue, registeredFlag)

        is FlagValue.JsonValue -> ExtractedFlagValue(
          registeredFlag.defaultValue,
          DefaultValueUsedReason.StoredForAnotherType
        )
      }
    }

    // Null means nothing is stored for this flag yet, so it is reported as not loaded.
    null -> ExtractedFlagValue(
      registeredFlag.defaultValue,
      DefaultValueUsedReason.FlagNotLoaded
    )
  }

  /**
   * Maps the three missing-value reasons one to one; the when has no else, so a new reason must be
   * handled here before it compiles.
   */
  private fun extractReasonForMissingValue(
    maybeFeatureFlagValue: FlagValue.MissingValue,
  ): DefaultValueUsedReason {
    val reason = maybeFeatureFlagValue.reason
    return when (reason) {
      FlagValue.MissingValue.MissingValueReason.FlagMisconfiguration ->
        DefaultValueUsedReason.MisconfiguredOnClient
      FlagValue.MissingValue.MissingValueReason.FlagNotInProject ->
        DefaultValueUsedReason.NotInProject
      FlagValue.MissingValue.MissingValueReason.ServiceError ->
        DefaultValueUsedReason.ServiceError
    }
  }

  /**
   * JSON counterpart of extractValueOrDefault: there is no registered default, so every fallback
   * is an empty map.
   */
  public fun extractJsonFlagValue(
    maybeFeatureFlagValue: FlagValue?,
  ): ExtractedFlagValue<Map<String, FlatJsonType>> {
    // Any WithValue other than JsonValue reaches the final else branch as StoredForAnotherType.
    return when (maybeFeatureFlagValue) {
      is FlagValue.MissingValue -> {
        val defaultValueReason = extractReasonForMissingValue(maybeFeatureFlagValue)
        ExtractedFlagValue(emptyMap<String, FlatJsonType>(), defaultValueReason)
      }

      is FlagValue.JsonValue -> {
        if (maybeFeatureFlagValue.isValueExpired()) {
          ExtractedFlagValue(
            emptyMap<String, FlatJsonType>(),
            DefaultValueUsedReason.FlagValueExpired
          )
        } else {
          // A null reason marks a real, unexpired value.
          ExtractedFlagValue(maybeFeatureFlagValue.flagValue, null)
        }
      }

      null -> {
        ExtractedFlagValue(
          emptyMap<String, FlatJsonType>(),
          DefaultValueUsedReason.FlagNotLoaded
        )
      }

      else -> ExtractedFlagValue(
        emptyMap<String, FlatJsonType>(),
        DefaultValueUsedReason.StoredForAnotherType
      )
    }
  }

  /**
   * @param maybeFeatureFlagValue must be primitive type
   */
  private fun <T> extractPrimitiveFlagValue(
    maybeFeatureFlagValue: FlagValue.WithValue<*>,
    registeredFlag: FeatureFlagWithDefaultValue<T>,
  ): ExtractedFlagValue<T> {
    // Compares runtime classes, so both values must be non-null; for example, an IntValue holding
    // 3 for a flag whose default is true compares Int against Boolean and returns true with
    // StoredForAnotherType.
    return if (
      maybeFeatureFlagValue.flagValue!!::class != registeredFlag.defaultValue!!::class
    ) {
      ExtractedFlagValue(
        registeredFlag.defaultValue,
        DefaultValueUsedReason.StoredForAnotherType
      )
    } else {
      // The matching class check above is what lets this unchecked cast to T hold.
      ExtractedFlagValue(maybeFeatureFlagValue.flagValue as T, null)
    }
  }
}
