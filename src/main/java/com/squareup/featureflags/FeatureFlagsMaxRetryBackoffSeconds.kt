package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import java.util.concurrent.TimeUnit

/**
 * Longest wait before retrying a failed fetch. Default value for this flag is 5min.
 */
@ContributesDynamicConfigurationFlag("Max backoff for feature flags refresh failures")
public object FeatureFlagsMaxRetryBackoffSeconds : IntFeatureFlag(
  key = "fss-feature-flags-max-retry-backoff-seconds",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = TimeUnit.MINUTES.toSeconds(5).toInt()
)
