package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the login status plugin.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the login status plugin.")
object DatadogPluginLoginStatusConfigEnabled : BooleanFeatureFlag(
  "mpr-datadog-plugin-login-status-config-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
