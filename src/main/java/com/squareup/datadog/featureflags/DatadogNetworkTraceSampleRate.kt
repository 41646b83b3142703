/*
 * Defines a device-targeted float flag for the network trace sample rate, a percentage from 0.0 to
 * 100.0, that may be read before feature flag bootstrapping.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Sample rate for network traces.
 * 0.0 means drop all traces.
 * 100.0 means send all traces.
 */
@ContributesDynamicConfigurationFlag(
  description = "Sample rate for network traces, min value 0.0, max value 100.0. ",
  prioritizeInBugsnag = true
)
/**
 * Defaults to 0.0, so all network traces are dropped until a higher rate is served.
 */
object DatadogNetworkTraceSampleRate : FloatFeatureFlag(
  name = "mpr-datadog-network-tracing-sample-rate",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 0.0f
), AllowedBeforeBootstrap {
  override val reasonsForAccessBeforeAppScope: String =
    "Network Tracing in Http Module is loaded before ld-featureflags bootstrapping"
}
