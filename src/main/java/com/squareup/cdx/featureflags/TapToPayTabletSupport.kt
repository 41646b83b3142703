/*
 * Defines a boolean flag, evaluated against the logged-in merchant token, that enables contactless
 * payment acceptance on NFC-capable tablets; false is passed as its default value.
 */
package com.squareup.cdx.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enables Tap to Pay on tablets that support NFC",
  removeBy = Date(
    month = Month.September, day = 1, year = 2025
  )
)
object TapToPayTabletSupport : BooleanFeatureFlag(
  key = "cardreaders-tap-to-pay-tablet-support",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
