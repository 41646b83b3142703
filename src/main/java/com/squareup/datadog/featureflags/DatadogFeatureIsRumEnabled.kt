package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the rum feature.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the rum feature.")
object DatadogFeatureIsRumEnabled : BooleanFeatureFlag(
  "mpr-datadog-feature-is-rum-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
