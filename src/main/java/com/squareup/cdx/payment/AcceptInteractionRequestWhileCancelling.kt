package com.squareup.cdx.payment

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Lets a card reader interaction request wait while the previous one is cancelling",
  removeBy = Date(
    month = Month.September, day = 1, year = 2025
  )
)
/**
 * When on, a request that arrives while an interaction is being cancelled waits and starts once
 * the cancel is done, instead of being rejected. Off by default.
 */
object AcceptInteractionRequestWhileCancelling : BooleanFeatureFlag(
  key = "cardreaders-accept-interaction-request-while-cancelling",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
