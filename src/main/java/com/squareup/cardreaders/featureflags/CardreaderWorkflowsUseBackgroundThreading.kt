/*
 * Declares a boolean feature flag, off by default, described as moving cardreader workflow
 * runtimes off the main thread. The annotation contributes it, with its description and removal
 * target, to the app's flag set.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description =
    "Run cardreader workflows runtimes off the main thread",
  removeBy = Date(month = Month.March, day = 1, year = 2025)
)
/**
 * The string key names the flag. Values are targeted per logged-in merchant token, and false
 * applies unless another value is served.
 */
internal object CardreaderWorkflowsUseBackgroundThreading :
  BooleanFeatureFlag(
    "cardreader-workflows-use-background-threading",
    FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    default = false
  )
