/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for showing the Welcome
 * Modal the first time a seller launches each engine.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Welcome Modal that is displayed the first time a seller launches each engine.",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Defaults to true, so the modal appears unless the key resolves to false; renaming the key
 * detaches this object from its served value.
 */
object WelcomeModalEnabled : BooleanFeatureFlag(
  key = "superpos-welcome-modal-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
