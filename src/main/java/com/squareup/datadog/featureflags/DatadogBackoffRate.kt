/*
 * Declares an internal, device-scoped float flag for the Datadog upload backoff rate, defaulting
 * to 1.9 and registered as dynamic configuration with prioritizeInBugsnag set.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "The backoff rate for datadog uploads.",
  prioritizeInBugsnag = true
)
internal object DatadogBackoffRate : FloatFeatureFlag(
  key = "mpr-datadog-upload-backoff-rate",
  target = DeviceId,
  defaultValue = 1.9f
)
