/*
 * Defines a device-targeted boolean flag toggling mobile vitals tracking, marked for Bugsnag
 * priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable mobile vitals tracking.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable mobile vitals tracking.",
  prioritizeInBugsnag = true)
/**
 * Defaults to false, so vitals tracking stays off unless enabled for the device.
 */
object DatadogMobileVitalsTrackingEnabled : BooleanFeatureFlag(
  "mpr-datadog-mobile-vitals-enabled",
  FeatureFlagTarget.DeviceId,
  false,
)
