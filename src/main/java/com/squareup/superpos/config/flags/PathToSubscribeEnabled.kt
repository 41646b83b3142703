/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for showing the
 * path-to-subscribe experiences.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Controls the visibility of path to subscribe experiences",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Internal, so only this module can read it, and false by default, so these experiences stay
 * hidden until the key is turned on.
 */
internal object PathToSubscribeEnabled : BooleanFeatureFlag(
  key = "superpos-path-to-subscribe-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = false,
)
