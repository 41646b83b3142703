/*
 * Declares a boolean flag, targeted per device ID and off by default, that controls forwarding
 * errors to the crash reporter under dynamic configuration.
 */
package com.squareup.metron.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "Whether to enable the forwarding of errors to crash reporter.")
object MetronCrashForwarderEnabled : BooleanFeatureFlag(
  key = "mpr-metron-crash-report-forwarding-enabled",
  target = FeatureFlagTarget.DeviceId,
  default = false
)
