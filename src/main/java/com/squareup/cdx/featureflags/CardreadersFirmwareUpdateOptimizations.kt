/*
 * Defines a boolean flag, evaluated against the logged-in merchant token, that reduces how often
 * COTS FWUP is attempted after an asset transfer; false is passed as its default value.
 */
package com.squareup.cdx.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Reduce the frequency we're attempting COTS FWUP after an asset transfer",
  removeBy = Date(
    month = Month.July, day = 1, year = 2025
  )
)
object CardreadersFirmwareUpdateOptimizations : BooleanFeatureFlag(
  key = "cardreaders-firmware-update-optimizations",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
