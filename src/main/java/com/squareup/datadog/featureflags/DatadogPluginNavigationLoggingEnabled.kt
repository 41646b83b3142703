package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the navigation logging plugin.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the navigation logging plugin.")
object DatadogPluginNavigationLoggingEnabled : BooleanFeatureFlag(
  "mpr-datadog-plugin-navigation-config-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
