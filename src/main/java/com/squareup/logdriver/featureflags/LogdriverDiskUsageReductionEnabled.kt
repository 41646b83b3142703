package com.squareup.logdriver.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether logs are held in memory first and only overflow to disk.
 */
@ContributesDynamicConfigurationFlag(description = "Whether logs are held in memory first and only overflow to disk.")
object LogdriverDiskUsageReductionEnabled : BooleanFeatureFlag(
  key = "mpr-logdriver-disk-usage-reduction-enabled",
  target = FeatureFlagTarget.DeviceId,
  default = false
)
