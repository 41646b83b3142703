package com.squareup.pinpad.dialog

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

/**
 * A feature flag class that indicates if we want to perform real-time security checks for screen
 * recording during PIN entry.
 */
@ContributesFeatureFlag(
  description = "Warn and block pin entry on COTS when screen recording is enabled.",
  removeBy = Date(year = 2035, month = Month.January, day = 1)
)
/**
 * Defaults to false, so the screen recording check stays off unless the flag is served true for
 * the logged-in merchant token.
 */
object RealTimeSecurityCheckOnScreenRecording : BooleanFeatureFlag(
  "realtime-security-check-on-screen-recording",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
