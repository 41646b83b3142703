/*
 * Defines the device-targeted Boolean flag that switches automatic RUM view tracking. It defaults
 * to false, so a device with no configured value reads the tracking as off.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable automatic rum view tracking.",
  prioritizeInBugsnag = true
)
object DatadogRumViewTrackingStrategyEnabled :
  BooleanFeatureFlag(
    name = "mpr-datadog-rum-view-tracking-strategy-enabled",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = false,
  )
