/*
 * Defines a device-targeted integer flag for the RUM long task threshold in milliseconds, marked
 * for Bugsnag priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * RUM Long Task Threshhold, in milliseconds.
 */
@ContributesDynamicConfigurationFlag(
  description = "RUM long task threshhold, in millis.",
  prioritizeInBugsnag = true
)
/**
 * Defaults to 0, the value used unless one is served.
 */
object DatadogLongTaskThreshhold : IntFeatureFlag(
  name = "mpr-datadog-long-task-threshold",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 0
)
