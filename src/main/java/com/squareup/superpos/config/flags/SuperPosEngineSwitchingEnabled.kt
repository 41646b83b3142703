/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, that controls whether
 * the client may switch to a specific engine.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls whether client can switch to a specific engine",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Defaults to true, so engine switching is allowed unless the key resolves to false; renaming the
 * key detaches this object from its served value.
 */
object SuperPosEngineSwitchingEnabled : BooleanFeatureFlag(
  key = "superpos-engine-switching-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
