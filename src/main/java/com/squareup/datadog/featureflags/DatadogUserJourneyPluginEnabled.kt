/*
 * Defines the device-targeted Boolean flag for the user journey plugin, defaulting to true. Its
 * annotation gives no prioritizeInBugsnag argument.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable the user journey plugin."
)
object DatadogUserJourneyPluginEnabled :
  BooleanFeatureFlag(
    name = "mpr-datadog-user-journey-plugin-enabled",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = true,
  )
