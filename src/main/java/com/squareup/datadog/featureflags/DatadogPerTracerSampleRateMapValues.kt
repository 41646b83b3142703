package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.NumberJsonFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Per tracer sample rates for Datadog, as a JSON map.
 */
@ContributesDynamicConfigurationFlag(description = "Datadog Per Tracer Sample Rate Configuration")
object DatadogPerTracerSampleRateMapValues : NumberJsonFeatureFlag(
  "mpr-datadog-per-tracer-sample-rate-map-values",
  FeatureFlagTarget.DeviceId,
)
