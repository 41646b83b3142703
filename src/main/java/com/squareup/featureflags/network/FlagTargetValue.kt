/*
 * Holds what a flag is requested with: plain target values, or a device target for a session.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues

internal sealed interface FlagTargetValue {
  data class TargetValues(
    val targetValues: FeatureFlagTargetValues
  ) : FlagTargetValue

  data class MultipassSession(
    val deviceTarget: FeatureFlagTargetValues.DeviceOnlyTarget
  ) : FlagTargetValue
}
