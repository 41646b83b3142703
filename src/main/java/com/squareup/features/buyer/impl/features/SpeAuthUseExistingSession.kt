/*
 * Declares the Boolean flag behind SPE_AUTH_USE_EXISTING_SESSION. It is off by default and
 * evaluated per logged-in merchant token, and the annotation registers it with a description and a
 * removeBy date.
 */
package com.squareup.features.buyer.impl.features

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Use existing SPE SQUID key agree session instead of reinitializing",
  removeBy = Date(Month.August, 1, 2025),
)
internal object SpeAuthUseExistingSession : BooleanFeatureFlag(
  key = "spe-auth-use-existing-session",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  default = false,
)
