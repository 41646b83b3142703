/*
 * Defines an internal, device-targeted float flag for the no-events backoff rate, marked for
 * Bugsnag priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The backoff rate for no events.
 */
@ContributesDynamicConfigurationFlag(
  description = "The backoff rate for no events.",
  prioritizeInBugsnag = true
)
/**
 * Defaults to 1.1, readable only within this module.
 */
internal object DatadogNoEventsBackoffRate : FloatFeatureFlag(
  name = "mpr-datadog-no-events-backoff-rate",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 1.1f
)
