package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Stored flag values not updated for more than this many days are removed by the persistence
 * cleanup. Default value for this flag is 30 days.
 */
@ContributesDynamicConfigurationFlag("Days after which a stored feature flag value is removed")
public object FeatureFlagsStaleFlagNumDays : IntFeatureFlag(
  key = "fss-feature-flags-stale-flag-num-days",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 30
)
