package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the tracing feature.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the tracing feature.")
object DatadogFeatureIsTracingEnabled : BooleanFeatureFlag(
  "mpr-datadog-feature-is-tracing-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
