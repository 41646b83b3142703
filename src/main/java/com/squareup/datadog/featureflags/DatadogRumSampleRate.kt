/*
 * Defines the device-targeted Float flag for the Datadog RUM session sample rate. Its description
 * gives a range of 0.0 to 100.0, and its 0f default sits at the bottom of that range.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Sample rate for Datadog RUM Sessions, min value 0.0, max value 100.0. ",
  prioritizeInBugsnag = true
)
object DatadogRumSampleRate :
  FloatFeatureFlag(
    name = "mpr-datadog-session-sample-rate",
    defaultValue = 0f,
    target = FeatureFlagTarget.DeviceId,
  )
