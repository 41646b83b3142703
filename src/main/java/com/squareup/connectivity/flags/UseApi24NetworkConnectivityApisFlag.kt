package com.squareup.connectivity.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Whether the connectivity monitor follows the default network through the API 24 callback
 * instead of a callback on every network that offers the internet.
 */
@ContributesDynamicConfigurationFlag(description = "Whether the connectivity monitor follows the default network through the API 24 callback.")
object UseApi24NetworkConnectivityApisFlag : BooleanFeatureFlag(
  key = "mpr-use-api-24-network-connectivity-apis",
  target = FeatureFlagTarget.DeviceId,
  default = true
)
