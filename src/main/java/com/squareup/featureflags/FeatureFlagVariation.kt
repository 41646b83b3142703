package com.squareup.featureflags

/**
 * A [FeatureFlagVariation] represents a flag's value for a given evaluation target (a type of target
 * such a device or location for a specific target (like device or location ID).
 *
 * Example:
 *
 * * flagKey = "show-red-banner"
 * * forTarget = ForDevice
 * * targetValue = 123456789
 * * flagValue = true
 *
 * Target value and type can be used together for there to be different values for flag.
 * Like so:
 *
 * * flagKey = "show-red-banner"
 * * forTarget = ForLocation
 * * targetValue = "location 1"
 * * flagValue = false
 *
 * and
 *
 * * flagKey = "show-red-banner"
 * * forTarget = ForLocation
 * * targetValue = "location 2"
 * * flagValue = true
 */
public data class FeatureFlagVariation internal constructor(
  /**
   * The name of the flag related to the value.
   */
  val flagKey: String,

  /**
   * The target type for this variation.
   */
  val forTarget: FeatureFlagVariationTarget,

  /**
   * The specific target value for a specific target type.
   */
  val targetValue: FeatureFlagTargetValue,

  /**
   * This specific value for the flag for the given type. (Also includes the type of the value).
   */
  val flagValue: FlagValue,
)
