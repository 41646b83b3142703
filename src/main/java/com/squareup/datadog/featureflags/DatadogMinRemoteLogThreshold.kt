package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Minimum log priority level to send to Datadog.
 * Logs below this level will not be sent to Datadog.
 */
@ContributesDynamicConfigurationFlag(
  description = "Minimum log priority level to send to Datadog. Logs below this level will not be sent to Datadog.",
  prioritizeInBugsnag = true
)
/**
 * Priority name defaulting to INFO, so remote logs below INFO are filtered unless a device is
 * served a lower level.
 */
object DatadogMinRemoteLogThreshold : StringFeatureFlag(
  name = "mpr-datadog-logger-min-priority-threshold",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = "INFO",
)
