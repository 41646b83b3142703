/*
 * Defines the device-targeted Boolean flag keyed
 * mpr-datadog-should-report-items-dropped-exception. Its description ties it to reporting queue
 * threshold reached events to Bugsnag, and it defaults to true.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to report queue threshold reached events to bugsnag.",
  prioritizeInBugsnag = true
)
object DatadogShouldReportItemsDroppedException :
  BooleanFeatureFlag(
    name = "mpr-datadog-should-report-items-dropped-exception",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = true,
  )
