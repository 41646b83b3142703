/*
 * Defines the device-targeted Float flag for the session replay sample rate. Its description
 * bounds the value to 0.0 through 100.0, and its 0f default is the lower end of that range.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Sample rate for session replays, min value 0.0, max value 100.0. ",
  prioritizeInBugsnag = true
)
object DatadogRumSessionReplaySampleRate :
  FloatFeatureFlag(
    name = "mpr-datadog-session-replay-sample-rate",
    defaultValue = 0f,
    target = FeatureFlagTarget.DeviceId,
  )
