/*
 * Defines the device-targeted Boolean flag that enables span event mapping, defaulting to true.
 * Its configuration key ends in an -enabled-value suffix that the object name lacks.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether span event mapping is enabled.",
  prioritizeInBugsnag = true
)
object DatadogSpanMappingEnabled :
  BooleanFeatureFlag(
    name = "mpr-datadog-span-mapping-enabled-value",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = true,
  )
