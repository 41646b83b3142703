/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for showing the new
 * setup guide entry points in each vertical's home applet.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the new setup guide entry points in each vertical’s home applets",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Defaults to true, so the entry points appear unless the key resolves to false; it is separate
 * from the matching more-applet flag, so the two can differ.
 */
object SetupGuideEntryPointHomeAppletEnabled : BooleanFeatureFlag(
  key = "superpos-setup-guide-entry-point-home-applet-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
