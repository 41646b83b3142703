/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for showing the mode
 * onboarding and recommendation flows to sellers that have no modes.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the new mode onboarding/recommendation flows for a Seller without Modes.",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Defaults to true, so the flows appear unless the key resolves to false.
 */
object ModeRecommendationEnabled : BooleanFeatureFlag(
  key = "superpos-mode-recommendation-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
