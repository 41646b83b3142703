/*
 * Defines the device-targeted Boolean flag for adding screen ownership information to Datadog
 * screen events, and it defaults to true. Unlike most flags here, its annotation leaves
 * prioritizeInBugsnag unset.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to include screen ownership information in Datadog screen events.",
)
object DatadogShouldIncludeScreenOwner :
  BooleanFeatureFlag(
    name = "mpr-datadog-should-include-screen-owner",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = true,
  )
