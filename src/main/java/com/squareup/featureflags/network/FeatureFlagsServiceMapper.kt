/*
 * Builds the server request from the flags to fetch, each paired with a target, and turns the
 * response's entries back into FeatureFlagVariations. Targets travel as the strings "device" or
 * "logged_in". The target value is text: a device ID, or a serialized composite logged-in token.
 * Values arrive as text with a type name and are parsed here. An entry that cannot be read is
 * either dropped or becomes MissingValue(ServiceError).
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.FlagValueExpiration
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.featureflags.toCompositeLoggedInToken
import com.squareup.featureflags.toCompositeLoggedInTokenFromSerializedString
import com.squareup.protos.feature.relay.flags.message.FlagForTarget
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import javax.inject.Inject

/**
 * Maps the flags to fetch to the flags server's request, and its response to flag variations.
 */
class FeatureFlagsServiceMapper @Inject constructor(
  private val jsonFlagValueParser: FlatJsonTypeParser,
) {

  /**
   * Makes one FlagForTarget per input, in the same order, so an empty list gives an empty request.
   * A MultipassSession sends target logged_in with the device ID as its value.
   */
  internal fun toFlagsRequest(flags: List<FlagWithTargetValue>): GetFlagsRequest =
    GetFlagsRequest(
      flags = flags.map { (targetValue, featureFlag) ->
        val (target, value) = when (targetValue) {
          is FlagTargetValue.TargetValues -> when (val values = targetValue.targetValues) {
            is DeviceOnlyTarget -> TARGET_DEVICE to values.deviceId
            is LoggedInTokensTarget ->
              TARGET_LOGGED_IN to values.toCompositeLoggedInToken().serialize()
          }
          // The session of the request's authorization stands for the logged-in tokens.
          is FlagTargetValue.MultipassSession -> TARGET_LOGGED_IN to targetValue.deviceTarget.deviceId
        }
        FlagForTarget(flag_key = featureFlag.flagKey, target = target, target_value = value)
      }
    )

  /** Entries without a key or with a target value that can't be read are dropped. */
  fun fromFlagsResponse(response: GetFlagsResponse): List<FeatureFlagVariation> =
    response.flags.mapNotNull { flag ->
      val key = flag.flag_key ?: return@mapNotNull null
      val targetValueString = flag.target_value ?: return@mapNotNull null
      // Targets must match exactly, so "Device" or an unknown name drops the entry.
      val (forTarget, targetValue) = when (flag.target) {
        TARGET_DEVICE ->
          FeatureFlagVariationTarget.DeviceToken to FeatureFlagTargetValue.DeviceToken(targetValueString)
        // If the token cannot be parsed, the exception is caught and only this entry is dropped;
        // the rest of the response is kept.
        TARGET_LOGGED_IN -> FeatureFlagVariationTarget.CompositeToken to FeatureFlagTargetValue.CompositeToken(
          runCatching { toCompositeLoggedInTokenFromSerializedString(targetValueString) }
            .getOrElse { return@mapNotNull null }
        )
        else -> return@mapNotNull null
      }
      // The value is mapped even when it is missing, so the variation still records why.
      FeatureFlagVariation(
        flagKey = key,
        forTarget = forTarget,
        targetValue = targetValue,
        flagValue = flag.toFlagValue()
      )
    }

  /**
   * missing_reason is checked first, so any reason wins over a value that is present. For example,
   * "misconfiguration" with value "true" gives MissingValue(FlagMisconfiguration).
   */
  private fun FlagForTarget.toFlagValue(): FlagValue {
    when (missing_reason) {
      "misconfiguration" -> return FlagValue.MissingValue(MissingValueReason.FlagMisconfiguration)
      "not_in_project" -> return FlagValue.MissingValue(MissingValueReason.FlagNotInProject)
      // With no reason, the value text is read next.
      null -> {}
      else -> return FlagValue.MissingValue(MissingValueReason.ServiceError)
    }
    // When there is no reason and no value, the result is ServiceError. Expiration hours of null,
    // 0 or below give Never, while 24 gives InHours(24).
    val text = value ?: return FlagValue.MissingValue(MissingValueReason.ServiceError)
    // A fresh value has not expired yet; storage works out expiry from the update time.
    val expiration = value_expiration_hours?.takeIf { it > 0 }
      ?.let { FlagValueExpiration.InHours(hours = it, isValueAlreadyExpired = false) }
      ?: FlagValueExpiration.Never
    // Text that does not parse for its type yields null. For example, "bool" with "yes" fails
    // because toBooleanStrictOrNull accepts only "true" and "false". An unknown type name also
    // yields null.
    val flagValue = when (value_type) {
      "bool" -> text.toBooleanStrictOrNull()?.let { FlagValue.BooleanValue(it, expiration) }
      "int" -> text.toIntOrNull()?.let { FlagValue.IntValue(it, expiration) }
      "float" -> text.toFloatOrNull()?.let { FlagValue.FloatValue(it, expiration) }
      "string" -> FlagValue.StringValue(text, expiration)
      "json" -> FlagValue.JsonValue(jsonFlagValueParser.parseString(text), expiration)
      else -> null
    }
    return flagValue ?: FlagValue.MissingValue(MissingValueReason.ServiceError)
  }

  /**
   * Both directions use these strings, so requests and responses name targets the same way.
   */
  private companion object {
    const val TARGET_DEVICE = "device"
    const val TARGET_LOGGED_IN = "logged_in"
  }
}
