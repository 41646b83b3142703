/*
 * Declares a Boolean feature flag, evaluated per logged-in merchant token, that decides whether
 * catalog storage attempts to use a global namespace.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "When enabled, all catalog storage will attempt to use a global namespace",
  removeBy = Date(month = Month.December, day = 31, year = 2024)
)
/**
 * Defaults to true, so storage tries the global namespace unless the key resolves to false; the
 * key string is what links this object to its served value, so renaming it detaches the flag.
 */
object CatalogGlobalNamespaceEnabled : BooleanFeatureFlag(
  key = "catalog-use-global-namespace",
  target = FeatureFlagTarget.LoggedInTokens(
    tokenTypes = MerchantToken,
  ),
  default = true
)
