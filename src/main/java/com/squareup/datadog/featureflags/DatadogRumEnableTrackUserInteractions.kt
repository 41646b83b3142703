package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable rum user interactions tracking.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable rum user interactions tracking.")
object DatadogRumEnableTrackUserInteractions : BooleanFeatureFlag(
  "mpr-datadog-rum-enable-track-user-interactions",
  FeatureFlagTarget.DeviceId,
  true,
)
