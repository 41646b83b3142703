package com.squareup.featureflags

/**
 * A flag whose value is fetched per [flagTarget] under [flagKey]. Flags are objects, registered
 * in AppScope's `Set<FeatureFlag>`.
 */
public abstract class FeatureFlag internal constructor(
  public val flagKey: String,
  public val flagTarget: FeatureFlagTarget,
) {
  /** Whether a stale fetched value gives way to the default. */
  public open val revertToDefault: RevertToDefault
    get() = RevertToDefault.Never

  override fun toString(): String = "${this::class.simpleName}($flagKey)"
}

/**
 * A flag with a single value of type [T], [defaultValue] until a value was fetched.
 */
public abstract class FeatureFlagWithDefaultValue<T> internal constructor(
  flagKey: String,
  flagTarget: FeatureFlagTarget,
  public val defaultValue: T,
  revertToDefault: RevertToDefault? = null,
) : FeatureFlag(flagKey, flagTarget) {
  private val givenRevertToDefault = revertToDefault

  override val revertToDefault: RevertToDefault
    get() = givenRevertToDefault ?: super.revertToDefault
}

// The flag declarations name the same three arguments in several ways (key or name, target or
// featureFlagTarget, default, defaultValue or disabledValue), so each type takes every one of
// these names; a declaration gives one of each.

public abstract class BooleanFeatureFlag(
  key: String? = null,
  target: FeatureFlagTarget? = null,
  default: Boolean? = null,
  name: String? = null,
  featureFlagTarget: FeatureFlagTarget? = null,
  defaultValue: Boolean? = null,
  disabledValue: Boolean? = null,
  revertToDefault: RevertToDefault? = null,
) : FeatureFlagWithDefaultValue<Boolean>(
  flagKey = given("key", key, name),
  flagTarget = given("target", target, featureFlagTarget),
  defaultValue = given("default", default, defaultValue, disabledValue),
  revertToDefault = revertToDefault,
)

public abstract class IntFeatureFlag(
  key: String? = null,
  target: FeatureFlagTarget? = null,
  defaultValue: Int? = null,
  name: String? = null,
  default: Int? = null,
) : FeatureFlagWithDefaultValue<Int>(
  flagKey = given("key", key, name),
  flagTarget = given("target", target),
  defaultValue = given("defaultValue", defaultValue, default),
)

public abstract class FloatFeatureFlag(
  name: String? = null,
  target: FeatureFlagTarget? = null,
  defaultValue: Float? = null,
  key: String? = null,
) : FeatureFlagWithDefaultValue<Float>(
  flagKey = given("name", name, key),
  flagTarget = given("target", target),
  defaultValue = given("defaultValue", defaultValue),
)

public abstract class StringFeatureFlag(
  key: String? = null,
  target: FeatureFlagTarget? = null,
  defaultValue: String? = null,
  name: String? = null,
) : FeatureFlagWithDefaultValue<String>(
  flagKey = given("key", key, name),
  flagTarget = given("target", target),
  defaultValue = given("defaultValue", defaultValue),
)

/** The one of [values] that a flag declaration gave for the argument [what]. */
private fun <T : Any> given(what: String, vararg values: T?): T =
  requireNotNull(values.firstOrNull { it != null }) { "A feature flag needs its $what." }

/**
 * A flag whose value is a flat JSON object, read as a map from its keys to values of type [T].
 * Entries of another type are left out. Until a value was fetched the map is empty.
 */
public sealed class FlatJsonFeatureFlag<T>(
  key: String,
  target: FeatureFlagTarget,
) : FeatureFlag(key, target)

public abstract class BooleanJsonFeatureFlag(
  key: String,
  target: FeatureFlagTarget,
) : FlatJsonFeatureFlag<Boolean>(key, target)

public abstract class NumberJsonFeatureFlag(
  key: String,
  target: FeatureFlagTarget,
) : FlatJsonFeatureFlag<Double>(key, target)

public abstract class StringJsonFeatureFlag(
  key: String,
  target: FeatureFlagTarget,
) : FlatJsonFeatureFlag<String>(key, target)
