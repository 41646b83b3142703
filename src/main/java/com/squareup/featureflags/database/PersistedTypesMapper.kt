/*
 * Maps feature-flag variations to and from rows of the feature_flags table. Reading turns a row's
 * target, value type, value string, missing reason and expiration hours into a
 * FeatureFlagVariation, and decides against the injected clock whether a timed value has already
 * expired. Writing flattens a FlagValue into a value string, a type tag and a missing reason.
 * toFeatureFlagVariationWithLoggedInTokens returns a row-mapping function that can swap in a
 * caller-given token string before delegating to toFeatureFlagVariation.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.FlagValueExpiration
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.featureflags.toCompositeLoggedInTokenFromSerializedString
import com.squareup.featureflags.tokenString
import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Simple class for mapping values to/from db representation.
 */
public class PersistedTypesMapper @Inject constructor(
  @FeatureFlagsTime private val clock: Clock,
  private val jsonFlagValueParser: FlatJsonTypeParser
) {

  /**
   * The returned function captures loggedInTokensString and passes every other field through
   * unchanged.
   */
  public fun toFeatureFlagVariationWithLoggedInTokens(loggedInTokensString: String): (
    flagName: String,
    flagValueString: String?,
    missingValue: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updatedAtUtc: LocalDateTime,
    valueExpirationHours: Long?
  ) -> FeatureFlagVariation {
    return { flagKey: String,
      flagValueString: String?,
      missingValueReason: PersistedMissingValueReason?,
      flagValueType: PersistedFlagValueType,
      flagTarget: PersistedFlagTarget,
      flagTargetValue: String,
      updatedAtUtc: LocalDateTime,
      valueExpirationHours: Long? ->
      /*
       * Logged-in targets use the given logged-in tokens instead of the persisted target value;
       * device targets keep the persisted value.
       */
      val backwardsCompatibleTargetValue = when (flagTarget) {
        PersistedFlagTarget.Device -> flagTargetValue
        PersistedFlagTarget.MerchantToken,
        PersistedFlagTarget.UnitToken,
        PersistedFlagTarget.PersonToken,
        PersistedFlagTarget.CompositeLoggedInToken -> loggedInTokensString
      }
      toFeatureFlagVariation(
          flagKey,
          flagValueString,
          missingValueReason,
          flagValueType,
          flagTarget,
          backwardsCompatibleTargetValue,
          updatedAtUtc,
          valueExpirationHours
      )
    }
  }

  /**
   * Device maps to DeviceToken and every other persisted target maps to CompositeToken, whose
   * value is parsed from a serialized token string. A null valueExpirationHours, the default,
   * gives FlagValueExpiration.Never.
   */
  public fun toFeatureFlagVariation(
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updatedAtUtc: LocalDateTime,
    valueExpirationHours: Long? = null
  ): FeatureFlagVariation {

    val flagTarget = flagTarget.toFeatureFlagTarget()
    val targetValue = when (flagTarget) {
      FeatureFlagVariationTarget.DeviceToken -> FeatureFlagTargetValue.DeviceToken(flagTargetValue)
      FeatureFlagVariationTarget.CompositeToken -> FeatureFlagTargetValue.CompositeToken(
          toCompositeLoggedInTokenFromSerializedString(flagTargetValue)
      )
    }
    return FeatureFlagVariation(
        flagKey = flagKey,
        forTarget = flagTarget,
        targetValue = targetValue,
        flagValue = extractFlagValue(
            flagValueType = flagValueType,
            maybeFlagValue = flagValueString,
            maybeMissingValue = missingValueReason,
            valueExpiration = valueExpirationHours,
            lastUpdatedAtUtc = updatedAtUtc
        )
    )
  }

  /**
   * Each FlagValue subtype maps to one PersistedFlagValueType. Only MissingValue leaves the value
   * string null and sets a missing reason, which is the pairing extractFlagValue requires when
   * reading the row back.
   */
  public fun toDbRow(featureFlag: FeatureFlagVariation): Feature_flags {
    // Numbers and booleans are written with toString: IntValue(42) becomes "42" and
    // BooleanValue(true) becomes "true", which extractFlagValue parses back with toInt and
    // toBooleanStrict.
    val (maybeFlagValue, flagValueType, missingValueReason) = when (val value = featureFlag.flagValue) {
      is FlagValue.MissingValue -> Triple(null, PersistedFlagValueType.NoValue, value.reason.toPersistedMissingValue())
      is FlagValue.BooleanValue -> Triple(value.flagValue.toString(), PersistedFlagValueType.Bool, null)
      is FlagValue.IntValue -> Triple(value.flagValue.toString(), PersistedFlagValueType.Int, null)
      is FlagValue.StringValue -> Triple(value.flagValue, PersistedFlagValueType.String, null)
      is FlagValue.FloatValue -> Triple(value.flagValue.toString(), PersistedFlagValueType.Float, null)
      is FlagValue.JsonValue -> Triple(
          jsonFlagValueParser.serializeFlatJson(
              value.flagValue
          ), PersistedFlagValueType.FlatJson, null
      )
    }
    // A value that never expires and a MissingValue both store null hours, and on read, null hours
    // give Never.
    val expirationHours = when (val value = featureFlag.flagValue) {
      is FlagValue.MissingValue -> null
      is FlagValue.WithValue<*> -> when (val valueExpiration = value.valueExpiration) {
        is FlagValueExpiration.Never -> null
        is FlagValueExpiration.InHours -> valueExpiration.hours
      }
    }
    return Feature_flags(
        flagKey = featureFlag.flagKey,
        flagValueString = maybeFlagValue,
        flagValueType = flagValueType,
        flagTarget = featureFlag.forTarget.toPersistedTarget(),
        flagTargetValue = featureFlag.targetValue.tokenString, // This can either be the device token or the token string for the user token,
        // Placeholder update time
        updated_at_date_time_utc = LocalDateTime.MIN,
        valueExpirationHours = expirationHours?.toLong(),
        missingValueReason = missingValueReason
    )
  }

  /**
   * Writing always uses CompositeLoggedInToken for logged-in targets, so this mapper reads the
   * Merchant, Unit and Person targets but never writes them.
   */
  private fun FeatureFlagVariationTarget.toPersistedTarget(): PersistedFlagTarget =
    when (this) {
      FeatureFlagVariationTarget.DeviceToken -> PersistedFlagTarget.Device
      FeatureFlagVariationTarget.CompositeToken -> PersistedFlagTarget.CompositeLoggedInToken
    }

  private fun PersistedFlagTarget.toFeatureFlagTarget(): FeatureFlagVariationTarget =
    when (this) {
      PersistedFlagTarget.MerchantToken,
      PersistedFlagTarget.UnitToken,
      PersistedFlagTarget.PersonToken,
      PersistedFlagTarget.CompositeLoggedInToken -> FeatureFlagVariationTarget.CompositeToken
      PersistedFlagTarget.Device -> FeatureFlagVariationTarget.DeviceToken
    }

  /**
   * Every type except NoValue needs a non-null value string, or the !! throws
   * NullPointerException. Malformed numbers or booleans throw from toInt, toFloat or
   * toBooleanStrict.
   */
  private fun extractFlagValue(
    flagValueType: PersistedFlagValueType,
    maybeFlagValue: String?,
    maybeMissingValue: PersistedMissingValueReason?,
    valueExpiration: Long?,
    lastUpdatedAtUtc: LocalDateTime
  ): FlagValue {
    val flagValueExpiration = valueExpiration.flagValueExpiration(lastUpdatedAtUtc)
    return when (flagValueType) {
      PersistedFlagValueType.String -> FlagValue.StringValue(
          flagValue = maybeFlagValue!!,
          valueExpiration = flagValueExpiration
      )

      PersistedFlagValueType.Int -> FlagValue.IntValue(
          flagValue = maybeFlagValue!!.toInt(),
          valueExpiration = flagValueExpiration
      )

      PersistedFlagValueType.Bool -> FlagValue.BooleanValue(
          flagValue = maybeFlagValue!!.toBooleanStrict(),
          valueExpiration = flagValueExpiration
      )

      PersistedFlagValueType.Float -> FlagValue.FloatValue(
          flagValue = maybeFlagValue!!.toFloat(),
          valueExpiration = flagValueExpiration
      )

      // A NoValue row must carry a missing reason, or require throws IllegalArgumentException.
      // After require, the reason is smart-cast to non-null.
      PersistedFlagValueType.NoValue ->
        require(maybeMissingValue != null) { "Feature Flag was persisted with $flagValueType type, but missingValueReason was null" }
            .let { FlagValue.MissingValue(maybeMissingValue.toMissingValueReason()) }

      PersistedFlagValueType.FlatJson -> FlagValue.JsonValue(
          flagValue = jsonFlagValueParser.parseString(maybeFlagValue!!),
          valueExpiration = flagValueExpiration
      )
    }
  }

  /**
   * Positive hours give InHours, with the expired flag fixed when the row is read. For example, a
   * value updated at 10:00 UTC with 2 hours expires at 12:00, so a read at 12:30 UTC marks it
   * expired, while a read at exactly 12:00 does not. Null, zero or negative hours mean Never.
   */
  private fun Long?.flagValueExpiration(lastUpdatedAtUtc: LocalDateTime): FlagValueExpiration {
    return if (this != null && this > 0) {
      val expirationTimeUtc = lastUpdatedAtUtc.plusHours(this)
      // The clock is set to UTC so that now is compared in the same zone as the stored UTC update
      // time.
      val clockAtUtc = clock.withZone(ZoneId.of("UTC"))
      val timeNowUtc = LocalDateTime.now(clockAtUtc)
      FlagValueExpiration.InHours(
          hours = toInt(),
          isValueAlreadyExpired = timeNowUtc > expirationTimeUtc
      )
    } else {
      FlagValueExpiration.Never
    }
  }

  /**
   * The three persisted reasons map one-to-one to MissingValueReason, and toPersistedMissingValue
   * is the exact inverse, so a reason comes back unchanged after a write and a read.
   */
  private fun PersistedMissingValueReason.toMissingValueReason(): MissingValueReason {
    return when (this) {
      PersistedMissingValueReason.Misconfiguration -> MissingValueReason.FlagMisconfiguration
      PersistedMissingValueReason.NotInProject -> MissingValueReason.FlagNotInProject
      PersistedMissingValueReason.ServiceError -> MissingValueReason.ServiceError
    }
  }

  private fun MissingValueReason.toPersistedMissingValue(): PersistedMissingValueReason {
    return when (this) {
      MissingValueReason.FlagMisconfiguration -> PersistedMissingValueReason.Misconfiguration
      MissingValueReason.FlagNotInProject -> PersistedMissingValueReason.NotInProject
      MissingValueReason.ServiceError -> PersistedMissingValueReason.ServiceError
    }
  }
}
