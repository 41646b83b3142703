/*
 * Declares a device-scoped string flag holding a custom destination for Datadog log uploads,
 * registered through its annotation as dynamic configuration with prioritizeInBugsnag set.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Custom endpoint to send datadog log messages to. " +
    "An empty value sends to the default Datadog site.",
  prioritizeInBugsnag = true
)
public object DatadogCustomLogEndpoint: StringFeatureFlag(
  key = "mpr-datadog-custom-log-endpoint",
  target = DeviceId,
  defaultValue = ""
)
