/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for allowing mode
 * switching from the More applet.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Controls the ability to switch modes within the SuperPOS More Applet",
  removeBy = Date(month = Month.July, day = 1, year = 2025),
)
/**
 * Internal, so only this module can read it, and off by default; the target is passed positionally
 * but matches the merchant-token targeting of the other flags.
 */
internal object ModeSelectionMoreMenuEnabled : BooleanFeatureFlag(
  key = "superpos-mode-selection-more-applet-enabled",
  target = FeatureFlagTarget.LoggedInTokens(MerchantToken),
  default = false,
)
