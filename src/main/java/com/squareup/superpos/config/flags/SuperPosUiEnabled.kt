/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, covering the
 * seller-facing changes such as modes, welcome modal, setup guide, mode selection and mode
 * recommendation.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the Seller-facing changes for SuperPOS. This includes Modes, Welcome Modal, Setup Guide, Mode Selection, Mode Recommendation, etc",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Unlike most of those individual feature flags, it defaults to false, so the seller-facing
 * changes stay off until the key is turned on.
 */
object SuperPosUiEnabled : BooleanFeatureFlag(
  key = "superpos-ui-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = false
)
