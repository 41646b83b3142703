/*
 * Defines a boolean flag, evaluated against the logged-in merchant token, that turns on render
 * pass optimizations in the card reader workflow runtimes; false is passed as its default value.
 */
package com.squareup.cdx.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enables render pass optimizations for cardreader workflow runtimes",
  removeBy = Date(
    month = Month.May, day = 1, year = 2025
  )
)
object CardreadersEnableWorkflowOptimizations : BooleanFeatureFlag(
  key = "cardreaders-enable-workflow-optimizations",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
