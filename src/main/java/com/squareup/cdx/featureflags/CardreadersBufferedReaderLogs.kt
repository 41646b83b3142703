/*
 * Defines a boolean flag, evaluated against the logged-in merchant token, that switches on
 * buffering and logging of high volumes of reader logs during error states; false is passed as its
 * default.
 */
package com.squareup.cdx.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Allows for buffering and logging high volumes of reader logs, on error states",
  removeBy = Date(
    month = Month.December, day = 1, year = 2025
  )
)
object CardreadersBufferedReaderLogs: BooleanFeatureFlag(
  key = "cardreaders-buffered-reader-logs",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
