package com.squareup.featureflags

/**
 * The kind of target a stored flag value was evaluated for.
 */
public enum class FeatureFlagVariationTarget {
  DeviceToken,
  CompositeToken,
}
