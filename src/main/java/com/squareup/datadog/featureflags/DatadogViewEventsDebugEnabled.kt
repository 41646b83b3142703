/*
 * Defines the device-targeted Boolean flag for view event debugging. Unlike the two plugin flags,
 * it defaults to false, so debugging is opt-in per device.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable view event debugging.",
  prioritizeInBugsnag = true
)
object DatadogViewEventsDebugEnabled :
  BooleanFeatureFlag(
    name = "mpr-datadog-view-events-debug-enabled",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = false,
  )
