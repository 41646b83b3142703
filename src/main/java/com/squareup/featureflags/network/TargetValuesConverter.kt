/*
 * Turns a FeatureFlagTargetValues into a map from each variation target to the string value used
 * for it.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FeatureFlagVariationTarget.CompositeToken
import com.squareup.featureflags.FeatureFlagVariationTarget.DeviceToken
import com.squareup.featureflags.toCompositeLoggedInToken

internal fun FeatureFlagTargetValues.toMap(): Map<FeatureFlagVariationTarget, String> {
  // This when is an expression with no else branch, so it must cover every subtype; a new subtype
  // needs its own branch here. A device-only value yields one DeviceToken entry. Logged-in tokens
  // also add the serialized composite token under CompositeToken.
  return when (this) {
    is DeviceOnlyTarget -> mapOf(DeviceToken to deviceId)
    is LoggedInTokensTarget -> mapOf(
        DeviceToken to deviceId,
        CompositeToken to this.toCompositeLoggedInToken().serialize()
    )
  }
}
