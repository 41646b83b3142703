/*
 * Defines a device-targeted integer flag capping the event queue size before events are dropped,
 * marked for Bugsnag priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The maximum queue size to use before dropping events.
 */
@ContributesDynamicConfigurationFlag(
  description = "The maximum queue size before events are dropped.",
  prioritizeInBugsnag = true
)
/**
 * Internal, so only this module can read it; defaults to 128.
 */
internal object DatadogMaxQueueSize : IntFeatureFlag(
  name = "mpr-datadog-max-queue-size",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 128
)
