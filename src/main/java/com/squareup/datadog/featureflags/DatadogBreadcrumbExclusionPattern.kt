package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "FF configurable breadcrumb exclusion pattern."
)
/**
 * The ^ anchors only the start, so any name beginning with one of these alternatives is excluded.
 */
internal object DatadogBreadcrumbExclusionPattern : StringFeatureFlag(
  key = "mpr-datadog-breadcrumb-exclusion-pattern",
  target = DeviceId,
  // Pipe-separated list of Datadog Breadcrumb Names/Pattern to be excluded from the breadcrumb list.
  defaultValue = "^(SERVER_CALL|WORKFLOW_RENDERINGS|User Interaction)"
)
