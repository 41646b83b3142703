/*
 * Defines a boolean flag, evaluated against the logged-in merchant token, that enables workflow
 * analytics logging whenever a workflow state times out; false is passed as its default value.
 */
package com.squareup.cdx.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enable workflow analytics logging for state timeouts",
  removeBy = Date(
    month = Month.July, day = 1, year = 2025
  )
)
object WorkflowStateTimeoutLogging : BooleanFeatureFlag(
  key = "cardreaders-workflow-state-timeout-logging",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
