/*
 * Declares a boolean feature flag, off by default, described as allowing a USB R12 connection for
 * payments on Android COTS devices.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Supports USB R12 connection for payment on Android COTS devices",
  removeBy = Date(month = Month.May, day = 20, year = 2025)
)
/**
 * Values are targeted per logged-in merchant token, so merchants may see different values under
 * the same string key.
 */
internal object SupportUsbR12OnCots :
  BooleanFeatureFlag(
    "cardreaders-support-usb-r-12-on-cots",
    FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    default = false
  )
