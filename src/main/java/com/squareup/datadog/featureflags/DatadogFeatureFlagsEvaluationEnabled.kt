/*
 * Declares a device-scoped boolean flag, on by default, that toggles the legacy Datadog
 * feature-flag evaluation plugin; prioritizeInBugsnag is not set.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable the legacy feature flags plugin."
)
public object DatadogFeatureFlagsEvaluationEnabled : BooleanFeatureFlag(
  key = "mpr-datadog-feature-flags-plugin-enabled",
  target = DeviceId,
  defaultValue = true
)
