package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Sample rate for Datadog logs.
 * 0.0 means drop all logs.
 * 100.0 means send all logs.
 */
@ContributesDynamicConfigurationFlag(
  description = "Sample rate for datadog logs, min value 0.0, max value 100.0. ",
  prioritizeInBugsnag = true
)
/**
 * Percentage from 0.0 to 100.0; the default of 0 drops every log until a device is served a
 * positive rate.
 */
object DatadogLogSampleRate : FloatFeatureFlag(
  name = "mpr-datadog-logging-sample-rate",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 0f
)
