/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for showing the Explore
 * Features modal during the onboarding mode recommendation flow.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Feature Explore Modal that is displayed during the onboarding mode recommendation flow.",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Defaults to false, so the modal stays hidden unless the flag is turned on; changing the key
 * string detaches this object from its served value.
 */
object ExploreFeaturesModalEnabled : BooleanFeatureFlag(
  key = "superpos-explore-features-modal-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = false
)
