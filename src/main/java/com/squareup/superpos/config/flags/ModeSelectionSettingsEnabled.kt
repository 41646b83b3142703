/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for showing the Mode
 * Switching UI inside Settings.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Mode Switching UI within SuperPOS Settings. When disabled, changing a device’s active mode would only be possible from Dashboard.",
  removeBy = Date(month = Month.April, day = 30, year = 2025)
)
/**
 * Defaults to true; when the flag resolves to false, the Settings screen no longer offers a way to
 * change the device's active mode, and renaming the key detaches the flag.
 */
object ModeSelectionSettingsEnabled : BooleanFeatureFlag(
  key = "superpos-mode-selection-settings-enabled",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
