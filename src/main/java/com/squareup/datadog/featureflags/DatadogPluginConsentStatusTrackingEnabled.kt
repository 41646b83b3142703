package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable the consent tracking plugin.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable the consent tracking plugin.")
object DatadogPluginConsentStatusTrackingEnabled : BooleanFeatureFlag(
  "mpr-datadog-plugin-consent-status-tracking-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
