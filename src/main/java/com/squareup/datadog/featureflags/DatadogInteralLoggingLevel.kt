/*
 * Defines a device-targeted integer flag setting Datadog's internal logging level, marked for
 * Bugsnag priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The logging level for the internal datadog logging.
 */
@ContributesDynamicConfigurationFlag(
  description = "The logging level for the internal datadog logging.",
  prioritizeInBugsnag = true,
)
/**
 * Falls back to 7 when no value is served for the device.
 */
object DatadogInteralLoggingLevel : IntFeatureFlag(
  name = "mpr-datadog-internal-logging-level",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 7
)
