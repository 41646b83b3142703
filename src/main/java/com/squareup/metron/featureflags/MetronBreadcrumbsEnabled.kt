/*
 * Declares a boolean flag, targeted per device ID and off by default, that controls linking logs
 * to breadcrumbs under dynamic configuration.
 */
package com.squareup.metron.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "Whether to enable the link between logs and breadcrumbs.")
object MetronBreadcrumbsEnabled : BooleanFeatureFlag(
  key = "mpr-metron-breadcrumbs-enabled",
  target = FeatureFlagTarget.DeviceId,
  default = false
)
