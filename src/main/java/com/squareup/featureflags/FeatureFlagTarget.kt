package com.squareup.featureflags

/**
 * Who a flag's value is evaluated for: the device, or the tokens of the logged-in session.
 */
public sealed interface FeatureFlagTarget {

  /** The value is evaluated per device id, so it is known before any login. */
  public object DeviceId : FeatureFlagTarget {
    override fun toString(): String = "DeviceId"
  }

  /**
   * The value is evaluated for the logged-in session's token of the given type. The flag
   * declarations name the argument either [tokenTypes] or tokenType; they give one of them.
   */
  public class LoggedInTokens(
    tokenTypes: LoggedInTokenType? = null,
    tokenType: LoggedInTokenType? = null,
  ) : FeatureFlagTarget {
    public val tokenTypes: Set<LoggedInTokenType> =
      setOf(requireNotNull(tokenTypes ?: tokenType) { "LoggedInTokens needs a token type." })

    override fun equals(other: Any?): Boolean =
      other is LoggedInTokens && other.tokenTypes == tokenTypes

    override fun hashCode(): Int = tokenTypes.hashCode()

    override fun toString(): String = "LoggedInTokens($tokenTypes)"
  }

  /** A kind of token of the logged-in session. */
  public sealed interface LoggedInTokenType

  public object MerchantToken : LoggedInTokenType {
    override fun toString(): String = "MerchantToken"
  }
}

/** Flags of a target are stored and looked up under the matching variation target. */
public fun FeatureFlagTarget.toFeatureFlagVariationTarget(): FeatureFlagVariationTarget =
  when (this) {
    FeatureFlagTarget.DeviceId -> FeatureFlagVariationTarget.DeviceToken
    is FeatureFlagTarget.LoggedInTokens -> FeatureFlagVariationTarget.CompositeToken
  }
