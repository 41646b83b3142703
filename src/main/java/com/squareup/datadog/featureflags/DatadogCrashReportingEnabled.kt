/*
 * Declares a device-scoped boolean flag controlling Datadog crash reporting; it is off by default
 * and is registered as dynamic configuration with prioritizeInBugsnag set.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable crash reporting.",
  prioritizeInBugsnag = true
)
public object DatadogCrashReportingEnabled : BooleanFeatureFlag(
  key = "mpr-datadog-crash-reporting-enabled",
  target = DeviceId,
  defaultValue = false
)
