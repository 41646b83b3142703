package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the logging feature.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the logging feature.")
object DatadogFeatureIsLoggingEnabled : BooleanFeatureFlag(
  "mpr-datadog-feature-is-logging-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
