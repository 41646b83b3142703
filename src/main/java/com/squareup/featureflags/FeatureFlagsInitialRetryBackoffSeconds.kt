package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Seconds before the first retry of a failed fetch; each further retry waits twice as long, up to
 * [FeatureFlagsMaxRetryBackoffSeconds]. Default value for this flag is 30s.
 */
@ContributesDynamicConfigurationFlag("Initial backoff for feature flags refresh failures")
public object FeatureFlagsInitialRetryBackoffSeconds : IntFeatureFlag(
  key = "fss-feature-flags-initial-retry-backoff-seconds",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 30
)
