/*
 * Declares a device-scoped boolean flag for the Datadog logger external plugin; it defaults to on
 * and, unlike the crash-reporting and SDK switches, does not set prioritizeInBugsnag.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable the datadog logger external plugin."
)
public object DatadogExternalPluginIsDatadogLoggerEnabled : BooleanFeatureFlag(
  key = "mpr-datadog-external-plugin-is-datadog-logger-enabled",
  target = DeviceId,
  defaultValue = true
)
