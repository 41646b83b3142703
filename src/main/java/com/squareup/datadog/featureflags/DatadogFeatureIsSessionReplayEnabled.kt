package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the session replay feature.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the session replay feature.")
object DatadogFeatureIsSessionReplayEnabled : BooleanFeatureFlag(
  "mpr-datadog-feature-is-session-replay-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
