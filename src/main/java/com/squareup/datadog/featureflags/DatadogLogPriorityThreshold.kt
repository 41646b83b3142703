package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Minimum log level to send to Datadog. Logs below this level will not be sent to Datadog.
 */
@ContributesDynamicConfigurationFlag(
  description = "Minimum log level to send to Datadog. Logs below this level will not be sent to Datadog.",
  prioritizeInBugsnag = true
)
/**
 * Value is a priority name; with the ASSERT default, only top-priority logs pass, so this sink is
 * nearly silent unconfigured.
 */
object DatadogLogPriorityThreshold : StringFeatureFlag(
  name = "mpr-datadog-logcat-logger-min-threshold",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = "ASSERT",
)
