package com.squareup.featureflags.prebootstrapflags

import com.squareup.featureflags.ExtractedFlagValue
import com.squareup.featureflags.FeatureFlagWithDefaultValue

/**
 * Gives the last known values of device flags read before the library is bootstrapped.
 */
public interface PreBootstrapFlagValueProvider {
  public fun <T> lastKnownValue(flag: FeatureFlagWithDefaultValue<T>): ExtractedFlagValue<T>
}
