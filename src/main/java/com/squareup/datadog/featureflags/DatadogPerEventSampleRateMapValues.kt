package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.NumberJsonFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Per event sample rates for Datadog, as a JSON map.
 */
@ContributesDynamicConfigurationFlag(description = "Datadog Per Event Sample Rate Configuration")
object DatadogPerEventSampleRateMapValues : NumberJsonFeatureFlag(
  "mpr-datadog-per-event-sample-rate-map-values",
  FeatureFlagTarget.DeviceId,
)
