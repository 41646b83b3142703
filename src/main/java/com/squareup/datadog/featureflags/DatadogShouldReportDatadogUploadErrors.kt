/*
 * Defines the device-targeted Boolean flag that governs reporting of Datadog upload errors. It
 * defaults to true, so a device without a configured value reads the reporting as enabled.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to report Datadog upload errors.",
  prioritizeInBugsnag = true
)
object DatadogShouldReportDatadogUploadErrors :
  BooleanFeatureFlag(
    name = "mpr-datadog-should-report-datadog-upload-errors",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = true,
  )
