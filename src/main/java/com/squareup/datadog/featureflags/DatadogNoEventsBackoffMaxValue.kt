/*
 * Defines an internal, device-targeted float flag for the maximum no-events backoff value, marked
 * for Bugsnag priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The backoff max value for no events.
 */
@ContributesDynamicConfigurationFlag(
  description = "The backoff rate max value for no events.",
  prioritizeInBugsnag = true
)
/**
 * Defaults to 60,000; being internal, it is visible only within this module.
 */
internal object DatadogNoEventsBackoffMaxValue : FloatFeatureFlag(
  name = "mpr-datadog-no-events-backoff-max-value",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 60_000f
)
