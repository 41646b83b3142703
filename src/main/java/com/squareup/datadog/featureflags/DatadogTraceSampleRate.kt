/*
 * Defines the device-targeted Float flag for the Datadog trace sample rate, which its description
 * puts between 0.0 and 100.0. Its 0f default sits at the bottom of that range.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Sample rate for datadog traces, min value 0.0, max value 100.0. ",
  prioritizeInBugsnag = true
)
object DatadogTraceSampleRate :
  FloatFeatureFlag(
    name = "mpr-datadog-tracing-sample-rate",
    defaultValue = 0f,
    target = FeatureFlagTarget.DeviceId,
  )
