package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether to enable breadcrumb reporting in RUM.
 */
@ContributesDynamicConfigurationFlag(description = "Whether to enable breadcrumb reporting in RUM.")
object DatadogIsBreadcrumbReportingEnabled : BooleanFeatureFlag(
  "mpr-datadog-is-breadcrumb-reporting-enabled",
  FeatureFlagTarget.DeviceId,
  true,
)
