/*
 * Defines a device-targeted boolean flag turning Datadog Logcat logging on or off, marked for
 * Bugsnag priority.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * If Datadog Logcat logging is enabled.
 */
@ContributesDynamicConfigurationFlag(
  description = "Minimum log level to send to Datadog. Logs below this level will not be sent to Datadog.",
  prioritizeInBugsnag = true
)
/**
 * Defaults to false, leaving Logcat logging off unless enabled for the device.
 */
object DatadogLogcatLoggerEnabled : BooleanFeatureFlag(
  name = "mpr-datadog-logcat-logger-enabled",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
