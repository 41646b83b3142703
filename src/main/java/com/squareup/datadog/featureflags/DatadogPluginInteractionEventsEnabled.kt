package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the interaction events plugin.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the interaction events plugin.")
object DatadogPluginInteractionEventsEnabled : BooleanFeatureFlag(
  "mpr-datadog-plugin-interaction-events-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
