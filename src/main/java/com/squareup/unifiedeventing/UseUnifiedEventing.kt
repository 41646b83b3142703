package com.squareup.unifiedeventing

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether unified eventing events are logged. Off unless dynamic configuration turns it on.
 */
@ContributesDynamicConfigurationFlag(description = "Whether unified eventing events are logged.")
object UseUnifiedEventing : BooleanFeatureFlag(
  key = "mpr-use-unified-eventing",
  target = FeatureFlagTarget.DeviceId,
  default = false
)
