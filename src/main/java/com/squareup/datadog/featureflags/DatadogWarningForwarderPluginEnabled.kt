/*
 * Defines the device-targeted Boolean flag for the warning forwarder plugin, defaulting to true.
 * Its annotation passes only a description and leaves prioritizeInBugsnag unset.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable the warning forwarder plugin."
)
object DatadogWarningForwarderPluginEnabled :
  BooleanFeatureFlag(
    name = "mpr-datadog-warning-forwarder-plugin-enabled",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = true,
  )
