/*
 * Declares a boolean feature flag that is evaluated against the logged-in merchant's token and is
 * off by default; it decides whether non-ECR EMV payments skip the Initializing state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.LoggedInTokens
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "When enabled, non-ECR EMV payments start the reader interaction at once " +
    "instead of passing through the Initializing state.",
)
object SkipInitializingStateFlag : BooleanFeatureFlag(
  key = "readersdk-emv-skip-initializing-state",
  target = LoggedInTokens(MerchantToken),
  defaultValue = false,
)
