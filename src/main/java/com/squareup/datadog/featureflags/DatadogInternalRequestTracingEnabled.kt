/*
 * Defines a device-targeted boolean flag for reporting Datadog SDK internal requests as traces,
 * marked for Bugsnag priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether Datadog SDK Internal Requests are reported as a trace
 */
@ContributesDynamicConfigurationFlag(
  description = "Whether Datadog SDK Internal Requests are reported as a trace",
  prioritizeInBugsnag = true
)
/**
 * Off by default, so those requests stay untraced unless turned on.
 */
object DatadogInternalRequestTracingEnabled : BooleanFeatureFlag(
  "mpr-datadog-internal-request-tracing-enabled",
  FeatureFlagTarget.DeviceId,
  false,
)
