package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import java.util.concurrent.TimeUnit

/** Feature flag for max backoff for feature flags refresh failures.
 * Default value for this flag is 5min.
 */
@ContributesDynamicConfigurationFlag("Max backoff for feature flags refresh failures")
public object FeatureFlagsAdditionalRefreshCooldownSeconds : IntFeatureFlag(
  key = "fss-feature-flags-additional-refresh-cooldown-seconds",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = TimeUnit.MINUTES.toSeconds(5).toInt()
)
