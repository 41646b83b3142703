/*
 * Declares a boolean feature flag, false by default, described as enabling reader initialization
 * timeouts. The flag holds only on or off. The description of
 * ReaderInitializationTimeoutDurationMs ties that value to this flag.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enables reader initialization timeouts",
  removeBy = Date(month = Month.June, day = 1, year = 2025)
)
/**
 * Keyed by the string below and targeted at the logged-in merchant token, so each merchant may
 * receive a different value.
 */
internal object ReaderInitializationTimeoutCpmError :
  BooleanFeatureFlag(
    "cardreaders-enable-reader-initialization-timeout-cpm-error",
    FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    default = false
  )
