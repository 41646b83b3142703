package com.squareup.btscan

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Parses the BLE side channel data of readers through the card reader library",
  removeBy = Date(month = Month.December, day = 31, year = 2025)
)
/**
 * Off by default: the side channel bytes are read directly, as readers advertised them before the
 * card reader library could parse them.
 */
internal object SideChannelParseViaLcr :
  BooleanFeatureFlag(
    "btscan-side-channel-parse-via-lcr",
    FeatureFlagTarget.DeviceId,
    default = false
  )
