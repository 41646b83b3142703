/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for letting a seller
 * switch between engines without first closing cash drawers.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that enabled Cash Drawers Globally allows a seller to switch between engines without closing cash drawers",
  removeBy = Date(month = Month.April, day = 30, year = 2026)
)
/**
 * Off by default, so this allowance applies only where the key is turned on; it has a later
 * removal deadline than most flags in this package.
 */
object SuperPosAllowModeSwitchWithCashDrawers : BooleanFeatureFlag(
  key = "superpos-allow-mode-switch-with-cash-drawers",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = false
)
