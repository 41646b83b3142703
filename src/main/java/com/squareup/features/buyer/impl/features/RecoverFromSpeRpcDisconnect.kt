/*
 * Declares the Boolean flag behind RECOVER_FROM_SPE_RPC_DISCONNECT. It is off by default and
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
  description = "Automatically reconnect internal SPE when RPC server disconnects",
  removeBy = Date(Month.April, 1, 2025),
)
internal object RecoverFromSpeRpcDisconnect : BooleanFeatureFlag(
  key = "recover-from-spe-rpc-disconnect",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  default = false,
)
