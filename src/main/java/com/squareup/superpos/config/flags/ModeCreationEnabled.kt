/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for showing the in-app
 * Mode Creation UI.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Mode Creation UI within SuperPOS. When disabled, it would be hidden in-app and creation would only be possible on Dashboard.",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Defaults to true; when the flag resolves to false the creation UI is hidden in the app, and
 * changing the key string detaches this object from its served value.
 */
object ModeCreationEnabled : BooleanFeatureFlag(
  key = "superpos-mode-creation-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
