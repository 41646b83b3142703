/*
 * Declares a device-scoped string flag holding a custom destination for Datadog trace uploads,
 * registered through its annotation as dynamic configuration with prioritizeInBugsnag set.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Custom Endpoint to send datadog trace messages to." +
    "An empty value sends to the default Datadog site.",
  prioritizeInBugsnag = true
)
public object CustomDatadogTraceEndpoint : StringFeatureFlag(
  key = "mpr-datadog-trace-endpoint",
  target = DeviceId,
  defaultValue = ""
)
