/*
 * Models the target a flag is evaluated for, either a raw device token or a composite logged-in
 * token, each reducible to one string via getTokenString.
 */
package com.squareup.featureflags

public sealed interface FeatureFlagTargetValue {
  public fun getTokenString(): String = when (this) {
    is CompositeToken -> compositeLoggedInToken.serialize()
    is DeviceToken -> token
  }

  @JvmInline public value class DeviceToken(val token: String) : FeatureFlagTargetValue

  public data class CompositeToken(
    val compositeLoggedInToken: CompositeLoggedInToken,
  ) : FeatureFlagTargetValue
}
