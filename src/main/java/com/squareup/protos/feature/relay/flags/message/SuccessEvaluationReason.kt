/*
 * Holds the reason for a successful flag evaluation as an immutable proto2 message whose `reason`
 * oneof carries at most one of six nested reason messages, and converts it to and from protobuf
 * bytes and Android parcels. Every way of creating an instance, whether Builder.build, copy,
 * decode or redact, goes through the constructor's check, which fails if two reasons are set. The
 * Builder's setters clear the other five alternatives to keep that rule. ADAPTER delegates each
 * present field to the nested type's own adapter under tags 1 to 6 and keeps unrecognized tags as
 * raw bytes. CREATOR reuses ADAPTER for parceling.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.Internal
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every constructor parameter defaults to null, so SuccessEvaluationReason() with no arguments is
 * valid and carries no reason. unknownFields keeps the bytes of tags this class does not
 * recognize, so they survive a decode followed by a re-encode.
 */
class SuccessEvaluationReason(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonUnknown#ADAPTER",
    oneofName = "reason"
  )
  @JvmField
  val unknown_reason: ReasonUnknown? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonFlagTargetingOff#ADAPTER",
    oneofName = "reason"
  )
  @JvmField
  val flag_targeting_off: ReasonFlagTargetingOff? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonFallthroughToDefaultRule#ADAPTER",
    oneofName = "reason"
  )
  @JvmField
  val fallthrough_to_default_rule: ReasonFallthroughToDefaultRule? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonMatchedTargetOverride#ADAPTER",
    oneofName = "reason"
  )
  @JvmField
  val matched_target_override: ReasonMatchedTargetOverride? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonMatchedRule#ADAPTER",
    oneofName = "reason"
  )
  @JvmField
  val matched_rule: ReasonMatchedRule? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonFailedPrerequisite#ADAPTER",
    oneofName = "reason"
  )
  @JvmField
  val failed_prerequisite: ReasonFailedPrerequisite? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SuccessEvaluationReason, SuccessEvaluationReason.Builder>(ADAPTER, unknownFields) {
  init {
    // Throws IllegalArgumentException when two or more reasons are non-null, for example when
    // matched_rule and failed_prerequisite are both set. Having none set passes.
    require(Internal.countNonNull(unknown_reason, flag_targeting_off,
        fallthrough_to_default_rule, matched_target_override, matched_rule,
        failed_prerequisite) <= 1) {
      "At most one of unknown_reason, flag_targeting_off, fallthrough_to_default_rule, matched_target_override, matched_rule, failed_prerequisite may be non-null"
    }
  }

  // Copies the fields straight into the Builder's public vars rather than through its clearing
  // setters. That is sound only because this instance already holds at most one reason. The
  // unknown bytes are carried over so that a rebuilt message emits them again.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unknown_reason = unknown_reason
    builder.flag_targeting_off = flag_targeting_off
    builder.fallthrough_to_default_rule = fallthrough_to_default_rule
    builder.matched_target_override = matched_target_override
    builder.matched_rule = matched_rule
    builder.failed_prerequisite = failed_prerequisite
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown field bytes take part in equality, so two messages with the same reason but different
  // retained unknown tags compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuccessEvaluationReason) return false
    if (unknownFields != other.unknownFields) return false
    if (unknown_reason != other.unknown_reason) return false
    if (flag_targeting_off != other.flag_targeting_off) return false
    if (fallthrough_to_default_rule != other.fallthrough_to_default_rule) return false
    if (matched_target_override != other.matched_target_override) return false
    if (matched_rule != other.matched_rule) return false
    if (failed_prerequisite != other.failed_prerequisite) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really works out to 0 is therefore recomputed on every call. Null fields
    // contribute 0 through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + unknown_reason.hashCode()
      result = result * 37 + flag_targeting_off.hashCode()
      result = result * 37 + fallthrough_to_default_rule.hashCode()
      result = result * 37 + matched_target_override.hashCode()
      result = result * 37 + matched_rule.hashCode()
      result = result * 37 + failed_prerequisite.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields and never shows unknown fields, so a message with no reason prints
  // as SuccessEvaluationReason{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unknown_reason != null) result += """unknown_reason=$unknown_reason"""
    if (flag_targeting_off != null) result += """flag_targeting_off=$flag_targeting_off"""
    if (fallthrough_to_default_rule != null) result +=
        """fallthrough_to_default_rule=$fallthrough_to_default_rule"""
    if (matched_target_override != null) result +=
        """matched_target_override=$matched_target_override"""
    if (matched_rule != null) result += """matched_rule=$matched_rule"""
    if (failed_prerequisite != null) result += """failed_prerequisite=$failed_prerequisite"""
    return result.joinToString(prefix = "SuccessEvaluationReason{", separator = ", ", postfix = "}")
  }

  // Goes through the constructor, so the oneof check applies. Calling copy(matched_rule = r) on a
  // message that already has flag_targeting_off set throws. To switch reasons, also pass
  // flag_targeting_off = null.
  fun copy(
    unknown_reason: ReasonUnknown? = this.unknown_reason,
    flag_targeting_off: ReasonFlagTargetingOff? = this.flag_targeting_off,
    fallthrough_to_default_rule: ReasonFallthroughToDefaultRule? =
        this.fallthrough_to_default_rule,
    matched_target_override: ReasonMatchedTargetOverride? = this.matched_target_override,
    matched_rule: ReasonMatchedRule? = this.matched_rule,
    failed_prerequisite: ReasonFailedPrerequisite? = this.failed_prerequisite,
    unknownFields: ByteString = this.unknownFields,
  ): SuccessEvaluationReason = SuccessEvaluationReason(unknown_reason, flag_targeting_off,
      fallthrough_to_default_rule, matched_target_override, matched_rule, failed_prerequisite,
      unknownFields)

  // The six public vars may be assigned directly, but then nothing clears the others, and build()
  // throws if more than one ends up non-null.
  class Builder : Message.Builder<SuccessEvaluationReason, Builder>() {
    @JvmField
    var unknown_reason: ReasonUnknown? = null

    @JvmField
    var flag_targeting_off: ReasonFlagTargetingOff? = null

    @JvmField
    var fallthrough_to_default_rule: ReasonFallthroughToDefaultRule? = null

    @JvmField
    var matched_target_override: ReasonMatchedTargetOverride? = null

    @JvmField
    var matched_rule: ReasonMatchedRule? = null

    @JvmField
    var failed_prerequisite: ReasonFailedPrerequisite? = null


    /**
     * @param unknown_reason Sets or clears the value of [SuccessEvaluationReason.unknown_reason].
     * This field is part of a `oneof`. To retain the oneof invariant this
     * function clears the values of other fields that are part of the oneof.
     */
    fun unknown_reason(unknown_reason: ReasonUnknown?): Builder {
      // Assigns this field first and then nulls the other five, leaving it as the only possible
      // reason. Passing null clears all six. The five setters below follow the same pattern for
      // their own field.
      this.unknown_reason = unknown_reason
      this.flag_targeting_off = null
      this.fallthrough_to_default_rule = null
      this.matched_target_override = null
      this.matched_rule = null
      this.failed_prerequisite = null
      return this
    }

    /**
     * @param flag_targeting_off Sets or clears the value of
     * [SuccessEvaluationReason.flag_targeting_off]. This field is part of a `oneof`. To retain the
     * oneof invariant this function clears the values of other fields that are part of the oneof.
     */
    fun flag_targeting_off(flag_targeting_off: ReasonFlagTargetingOff?): Builder {
      this.flag_targeting_off = flag_targeting_off
      this.unknown_reason = null
      this.fallthrough_to_default_rule = null
      this.matched_target_override = null
      this.matched_rule = null
      this.failed_prerequisite = null
      return this
    }

    /**
     * @param fallthrough_to_default_rule Sets or clears the value of
     * [SuccessEvaluationReason.fallthrough_to_default_rule]. This field is part of a `oneof`. To
     * retain the oneof invariant this function clears the values of other fields that are part of
     * the oneof.
     */
    fun fallthrough_to_default_rule(fallthrough_to_default_rule: ReasonFallthroughToDefaultRule?):
        Builder {
      this.fallthrough_to_default_rule = fallthrough_to_default_rule
      this.unknown_reason = null
      this.flag_targeting_off = null
      this.matched_target_override = null
      this.matched_rule = null
      this.failed_prerequisite = null
      return this
    }

    /**
     * @param matched_target_override Sets or clears the value of
     * [SuccessEvaluationReason.matched_target_override]. This field is part of a `oneof`. To
     * retain the oneof invariant this function clears the values of other fields that are part of
     * the oneof.
     */
    fun matched_target_override(matched_target_override: ReasonMatchedTargetOverride?): Builder {
      this.matched_target_override = matched_target_override
      this.unknown_reason = null
      this.flag_targeting_off = null
      this.fallthrough_to_default_rule = null
      this.matched_rule = null
      this.failed_prerequisite = null
      return this
    }

    /**
     * @param matched_rule Sets or clears the value of [SuccessEvaluationReason.matched_rule]. This
     * field is part of a `oneof`. To retain the oneof invariant this function clears the values of
     * other fields that are part of the oneof.
     */
    fun matched_rule(matched_rule: ReasonMatchedRule?): Builder {
      this.matched_rule = matched_rule
      this.unknown_reason = null
      this.flag_targeting_off = null
      this.fallthrough_to_default_rule = null
      this.matched_target_override = null
      this.failed_prerequisite = null
      return this
    }

    /**
     * @param failed_prerequisite Sets or clears the value of
     * [SuccessEvaluationReason.failed_prerequisite]. This field is part of a `oneof`. To retain
     * the oneof invariant this function clears the values of other fields that are part of the
     * oneof.
     */
    fun failed_prerequisite(failed_prerequisite: ReasonFailedPrerequisite?): Builder {
      this.failed_prerequisite = failed_prerequisite
      this.unknown_reason = null
      this.flag_targeting_off = null
      this.fallthrough_to_default_rule = null
      this.matched_target_override = null
      this.matched_rule = null
      return this
    }

    // The oneof is validated here through the constructor. buildUnknownFields supplies the bytes
    // gathered by addUnknownFields, for example those copied in by newBuilder.
    override fun build(): SuccessEvaluationReason = SuccessEvaluationReason(unknown_reason,
        flag_targeting_off, fallthrough_to_default_rule, matched_target_override, matched_rule,
        failed_prerequisite, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0

    /**
     * Registered with its type URL, proto2 syntax and source proto path. LENGTH_DELIMITED is the
     * wire type used when this message is embedded in another.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SuccessEvaluationReason> = object :
        ProtoAdapter<SuccessEvaluationReason>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuccessEvaluationReason::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.SuccessEvaluationReason", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) {
      // Adds the size of the retained unknown bytes to each field's tagged size.
      // encodedSizeWithTag yields 0 for a null value, so only the one set reason, if any, adds to
      // the total.
      override fun encodedSize(value: SuccessEvaluationReason): Int {
        var size = value.unknownFields.size
        size += ReasonUnknown.ADAPTER.encodedSizeWithTag(1, value.unknown_reason)
        size += ReasonFlagTargetingOff.ADAPTER.encodedSizeWithTag(2, value.flag_targeting_off)
        size += ReasonFallthroughToDefaultRule.ADAPTER.encodedSizeWithTag(3,
            value.fallthrough_to_default_rule)
        size += ReasonMatchedTargetOverride.ADAPTER.encodedSizeWithTag(4,
            value.matched_target_override)
        size += ReasonMatchedRule.ADAPTER.encodedSizeWithTag(5, value.matched_rule)
        size += ReasonFailedPrerequisite.ADAPTER.encodedSizeWithTag(6, value.failed_prerequisite)
        return size
      }

      // Writes present fields in ascending tag order and appends the unknown bytes last.
      // encodeWithTag skips null values, so a message with no reason encodes to just its unknown
      // bytes, or to nothing.
      override fun encode(writer: ProtoWriter, value: SuccessEvaluationReason) {
        ReasonUnknown.ADAPTER.encodeWithTag(writer, 1, value.unknown_reason)
        ReasonFlagTargetingOff.ADAPTER.encodeWithTag(writer, 2, value.flag_targeting_off)
        ReasonFallthroughToDefaultRule.ADAPTER.encodeWithTag(writer, 3,
            value.fallthrough_to_default_rule)
        ReasonMatchedTargetOverride.ADAPTER.encodeWithTag(writer, 4,
            value.matched_target_override)
        ReasonMatchedRule.ADAPTER.encodeWithTag(writer, 5, value.matched_rule)
        ReasonFailedPrerequisite.ADAPTER.encodeWithTag(writer, 6, value.failed_prerequisite)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
      // opposite order: unknown bytes first, then tag 6 down to tag 1. The finished bytes match
      // the forward encoder's layout.
      override fun encode(writer: ReverseProtoWriter, value: SuccessEvaluationReason) {
        writer.writeBytes(value.unknownFields)
        ReasonFailedPrerequisite.ADAPTER.encodeWithTag(writer, 6, value.failed_prerequisite)
        ReasonMatchedRule.ADAPTER.encodeWithTag(writer, 5, value.matched_rule)
        ReasonMatchedTargetOverride.ADAPTER.encodeWithTag(writer, 4, value.matched_target_override)
        ReasonFallthroughToDefaultRule.ADAPTER.encodeWithTag(writer, 3,
            value.fallthrough_to_default_rule)
        ReasonFlagTargetingOff.ADAPTER.encodeWithTag(writer, 2, value.flag_targeting_off)
        ReasonUnknown.ADAPTER.encodeWithTag(writer, 1, value.unknown_reason)
      }

      override fun decode(reader: ProtoReader): SuccessEvaluationReason {
        var unknown_reason: ReasonUnknown? = null
        var flag_targeting_off: ReasonFlagTargetingOff? = null
        var fallthrough_to_default_rule: ReasonFallthroughToDefaultRule? = null
        var matched_target_override: ReasonMatchedTargetOverride? = null
        var matched_rule: ReasonMatchedRule? = null
        var failed_prerequisite: ReasonFailedPrerequisite? = null
        // forEachTag visits every field in the input and returns the bytes of the fields handed to
        // readUnknownField. Those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears twice, the later value overwrites the earlier one. If two
            // different reason tags appear, two locals end up set and the constructor below
            // rejects the input with IllegalArgumentException.
            1 -> unknown_reason = ReasonUnknown.ADAPTER.decode(reader)
            2 -> flag_targeting_off = ReasonFlagTargetingOff.ADAPTER.decode(reader)
            3 -> fallthrough_to_default_rule = ReasonFallthroughToDefaultRule.ADAPTER.decode(reader)
            4 -> matched_target_override = ReasonMatchedTargetOverride.ADAPTER.decode(reader)
            5 -> matched_rule = ReasonMatchedRule.ADAPTER.decode(reader)
            6 -> failed_prerequisite = ReasonFailedPrerequisite.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SuccessEvaluationReason(
          unknown_reason = unknown_reason,
          flag_targeting_off = flag_targeting_off,
          fallthrough_to_default_rule = fallthrough_to_default_rule,
          matched_target_override = matched_target_override,
          matched_rule = matched_rule,
          failed_prerequisite = failed_prerequisite,
          unknownFields = unknownFields
        )
      }

      // Passes the present reason through its own adapter's redact and drops the unknown fields.
      // Because the input held at most one reason, the copy passes the oneof check as well.
      override fun redact(value: SuccessEvaluationReason): SuccessEvaluationReason = value.copy(
        unknown_reason = value.unknown_reason?.let(ReasonUnknown.ADAPTER::redact),
        flag_targeting_off = value.flag_targeting_off?.let(ReasonFlagTargetingOff.ADAPTER::redact),
        fallthrough_to_default_rule = value.fallthrough_to_default_rule?.let(ReasonFallthroughToDefaultRule.ADAPTER::redact),
        matched_target_override = value.matched_target_override?.let(ReasonMatchedTargetOverride.ADAPTER::redact),
        matched_rule = value.matched_rule?.let(ReasonMatchedRule.ADAPTER::redact),
        failed_prerequisite = value.failed_prerequisite?.let(ReasonFailedPrerequisite.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support is built from ADAPTER, so a parceled message round-trips through the same
     * protobuf encoding as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SuccessEvaluationReason> = AndroidMessage.newCreator(
        ADAPTER)
  }
}
