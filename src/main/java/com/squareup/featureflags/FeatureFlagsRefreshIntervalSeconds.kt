package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import java.util.concurrent.TimeUnit

/**
 * Seconds between two scheduled fetches of the flags. Default value for this flag is 1h.
 */
@ContributesDynamicConfigurationFlag("Interval between scheduled feature flags refreshes")
public object FeatureFlagsRefreshIntervalSeconds : IntFeatureFlag(
  key = "fss-feature-flags-refresh-interval-seconds",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = TimeUnit.HOURS.toSeconds(1).toInt()
)
