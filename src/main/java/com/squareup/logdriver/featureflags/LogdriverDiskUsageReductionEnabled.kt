/*
 * Defines the device-targeted boolean flag that chooses whether logs stay in memory and only
 * overflow to disk; it is off unless the configuration turns it on.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.AllowedBeforeBootstrap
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
), AllowedBeforeBootstrap {
  /**
   * Overriding this for AllowedBeforeBootstrap allows reads before AppScope is entered, and the
   * text gives the reason for the early read.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "The log driver reads it once, when it is built, which may be before AppScope is entered"
}
