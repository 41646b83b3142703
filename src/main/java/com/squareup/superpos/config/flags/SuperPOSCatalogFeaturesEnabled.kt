/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, for having the server
 * send every supported catalog object type.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enables all superpos supported catalog objects to be sent from server",
  removeBy = Date(month = Month.December, day = 31, year = 2024)
)
/**
 * Defaults to true, so the full set is requested unless the key resolves to false; renaming the
 * key detaches this object from its served value.
 */
object SuperPOSCatalogFeaturesEnabled : BooleanFeatureFlag(
  key = "catalog-enable-superpos-catalog-features",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
