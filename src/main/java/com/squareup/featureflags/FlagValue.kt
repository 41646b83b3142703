package com.squareup.featureflags

import com.squareup.featureflags.jsonflags.FlatJsonType

/**
 * A flag's value as fetched from the server, or the reason the server gave none.
 */
public sealed class FlagValue {

  public data class MissingValue(val reason: MissingValueReason) : FlagValue() {
    public enum class MissingValueReason {
      FlagMisconfiguration,
      FlagNotInProject,
      ServiceError,
    }
  }

  public sealed class WithValue<T> : FlagValue() {
    public abstract val flagValue: T
    public abstract val valueExpiration: FlagValueExpiration

    /** Whether the value's time to live had passed when it was read from storage. */
    public fun isValueExpired(): Boolean =
      (valueExpiration as? FlagValueExpiration.InHours)?.isValueAlreadyExpired == true
  }

  public data class BooleanValue(
    override val flagValue: Boolean,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never,
  ) : WithValue<Boolean>()

  public data class IntValue(
    override val flagValue: Int,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never,
  ) : WithValue<Int>()

  public data class StringValue(
    override val flagValue: String,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never,
  ) : WithValue<String>()

  public data class FloatValue(
    override val flagValue: Float,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never,
  ) : WithValue<Float>()

  internal data class JsonValue(
    override val flagValue: Map<String, FlatJsonType>,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never,
  ) : WithValue<Map<String, FlatJsonType>>()
}

/** How long a fetched value may be used. */
public sealed class FlagValueExpiration {
  public object Never : FlagValueExpiration()

  public data class InHours(
    val hours: Int,
    val isValueAlreadyExpired: Boolean,
  ) : FlagValueExpiration()
}
