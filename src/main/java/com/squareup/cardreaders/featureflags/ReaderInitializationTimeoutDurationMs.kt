/*
 * Declares an integer dynamic configuration value, targeted per logged-in merchant token, that
 * holds a timeout length in milliseconds.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Controls the timeout duration used by ReaderInitializationTimeoutCpmError feature flag"
)
/**
 * The default of 60000 ms (60 seconds) is used unless a served value replaces it.
 */
internal object ReaderInitializationTimeoutDurationMs :
  IntFeatureFlag(
    "cardreaders-reader-initialization-timeout-duration-ms",
    FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    default = 60000
  )
