/*
 * Declares the device-scoped switch for the Datadog SDK, off by default; implementing
 * AllowedBeforeBootstrap marks it as readable before feature flags are bootstrapped, with the
 * justification held in reasonsForAccessBeforeAppScope.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable the Datadog SDK.",
  prioritizeInBugsnag = true
)
public object DatadogEnabled : BooleanFeatureFlag(
  key = "mpr-datadog-enabled",
  target = DeviceId,
  defaultValue = false
), AllowedBeforeBootstrap {
  override val reasonsForAccessBeforeAppScope: String =
    "Network Tracing in Http Module is loaded before ld-featureflags bootstrapping"
}
