/*
 * Defines a boolean flag, evaluated against the logged-in merchant token, that enables downloading
 * TMS and SPE directly instead of independently of other updates; false is passed as its default.
 */
package com.squareup.cdx.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Supports downloading TMS & SPE from Tarkin directly on Squid products",
  removeBy = Date(
    month = Month.September, day = 1, year = 2025
  )
)
object SquidIndependentSpeTmsUpdate : BooleanFeatureFlag(
  key = "cardreaders-squid-independent-spe-tms-update",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
