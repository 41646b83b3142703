package com.squareup.connectivity.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether a network counts as connected without the system having validated that it reaches the
 * internet.
 */
@ContributesDynamicConfigurationFlag(description = "Whether a network counts as connected without the system having validated it.")
object DoNotUseInternetValidationFlag : BooleanFeatureFlag(
  key = "mpr-do-not-use-internet-validation",
  target = FeatureFlagTarget.DeviceId,
  default = false
)
