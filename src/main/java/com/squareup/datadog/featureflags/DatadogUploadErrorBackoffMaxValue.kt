/*
 * Defines the device-targeted Float flag for the upload error backoff maximum. It defaults to
 * 86,400,000, a whole number that a Float holds exactly because it equals 84,375 times 1,024.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "The backoff rate max value for no events.",
  prioritizeInBugsnag = true
)
object DatadogUploadErrorBackoffMaxValue :
  FloatFeatureFlag(
    name = "mpr-datadog-upload-error-backoff-max-value",
    defaultValue = 86_400_000f,
    target = FeatureFlagTarget.DeviceId,
  )
