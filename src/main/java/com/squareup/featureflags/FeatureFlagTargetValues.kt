package com.squareup.featureflags

/**
 * The values of the targets flags are fetched for: the device id, and once logged in the
 * session's tokens.
 */
public sealed interface FeatureFlagTargetValues {
  public val deviceId: String

  public data class DeviceOnlyTarget(override val deviceId: String) : FeatureFlagTargetValues

  public data class LoggedInTokensTarget(
    val deviceToken: String,
    val merchantToken: String,
    val unitToken: String?,
    val personToken: String?,
  ) : FeatureFlagTargetValues {
    override val deviceId: String
      get() = deviceToken
  }
}

/**
 * The tokens of a logged-in session, stored as one target value by [serialize].
 */
public data class CompositeLoggedInToken(
  val deviceId: String,
  val merchantToken: String,
  val unitToken: String?,
  val personToken: String?,
) {
  /** The tokens joined by [SEPARATOR], an absent one as an empty string. */
  public fun serialize(): String =
    listOf(deviceId, merchantToken, unitToken.orEmpty(), personToken.orEmpty())
      .joinToString(SEPARATOR)

  internal companion object {
    const val SEPARATOR = "|"
  }
}

public fun FeatureFlagTargetValues.LoggedInTokensTarget.toCompositeLoggedInToken():
  CompositeLoggedInToken =
  CompositeLoggedInToken(
    deviceId = deviceToken,
    merchantToken = merchantToken,
    unitToken = unitToken,
    personToken = personToken,
  )

/** The inverse of [CompositeLoggedInToken.serialize]. */
public fun toCompositeLoggedInTokenFromSerializedString(serialized: String): CompositeLoggedInToken {
  val parts = serialized.split(CompositeLoggedInToken.SEPARATOR)
  require(parts.size == 4) { "Not a serialized logged-in token: $serialized" }
  return CompositeLoggedInToken(
    deviceId = parts[0],
    merchantToken = parts[1],
    unitToken = parts[2].ifEmpty { null },
    personToken = parts[3].ifEmpty { null },
  )
}

/** The string a target value is stored and matched under. */
public val FeatureFlagTargetValue.tokenString: String
  get() = getTokenString()
