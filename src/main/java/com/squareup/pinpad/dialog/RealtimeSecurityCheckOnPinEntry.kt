package com.squareup.pinpad.dialog

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

/**
 * A feature flag class that indicates if we want to perform real-time security checks on
 * PIN entry.
 */
@ContributesFeatureFlag(
  description = "Perform realtime security check on pin entry.",
  removeBy = Date(year = 2035, month = Month.January, day = 1)
)
/**
 * Defaults to false and is targeted by the merchant token of the logged-in session.
 */
object RealtimeSecurityCheckOnPinEntry : BooleanFeatureFlag(
  "perform-realtime-security-check",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
