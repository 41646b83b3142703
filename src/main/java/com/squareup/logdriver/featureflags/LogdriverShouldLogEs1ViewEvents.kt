package com.squareup.logdriver.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether Eventstream 1 view events are logged.
 */
@ContributesDynamicConfigurationFlag(description = "Whether Eventstream 1 view events are logged.")
object LogdriverShouldLogEs1ViewEvents : BooleanFeatureFlag(
  key = "mpr-logdriver-should-log-es1-view-events",
  target = FeatureFlagTarget.DeviceId,
  default = true
)
