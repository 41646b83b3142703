/*
 * Carries one flag paired with one target as a proto2 message of seven optional fields (six
 * strings and one int32) plus retained unknown bytes. GetFlagsRequest and GetFlagsResponse ship
 * lists of these through ADAPTER. No field is required, so the constructor, the Builder and decode
 * all accept an empty message, which encodes to nothing beyond its unknown bytes. The strings are
 * stored exactly as sent. Nothing here checks value_type or missing_reason against the listed
 * words, and nothing parses value.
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
import com.squareup.wire.forEachTag
import okio.ByteString

/**
 * One flag for one target. In a request only flag_key, target and target_value are set; in a
 * response the server adds the flag's value with its type, or the reason it has none.
 */
class FlagForTarget(
  /** The flag's key. */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val flag_key: String? = null,
  /** "device" or "logged_in". */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val target: String? = null,
  /**
   * The device id, or the serialized tokens of the session. For a logged-in flag asked for a
   * session, the device id, which the server joins with the tokens of the session.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val target_value: String? = null,
  /** "bool", "int", "float", "string" or "json"; absent when the flag has no value. */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val value_type: String? = null,
  /** The value as text; JSON flags hold a flat JSON object. */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val value: String? = null,
  /** "misconfiguration", "not_in_project" or "service_error" when the flag has no value. */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val missing_reason: String? = null,
  /** How many hours the value may be used; absent or 0 for ever. */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val value_expiration_hours: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FlagForTarget, FlagForTarget.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands every field and the unknown bytes to the builder, so building it unchanged gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flag_key = flag_key
    builder.target = target
    builder.target_value = target_value
    builder.value_type = value_type
    builder.value = value
    builder.missing_reason = missing_reason
    builder.value_expiration_hours = value_expiration_hours
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Fields are compared with plain equality, so a value_expiration_hours of null and one of 0 are
   * unequal here even where both mean the same.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagForTarget) return false
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (target != other.target) return false
    if (target_value != other.target_value) return false
    if (value_type != other.value_type) return false
    if (value != other.value) return false
    if (missing_reason != other.missing_reason) return false
    if (value_expiration_hours != other.value_expiration_hours) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // An Int 0 hashes to 0, the same amount a null adds, so value_expiration_hours 0 and null
    // contribute equally. That is harmless because equals still tells them apart.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (target?.hashCode() ?: 0)
      result = result * 37 + (target_value?.hashCode() ?: 0)
      result = result * 37 + (value_type?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      result = result * 37 + (missing_reason?.hashCode() ?: 0)
      result = result * 37 + (value_expiration_hours?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike Error, these strings print without sanitize, so value and target_value appear in
    // full. A message with every field null prints as FlagForTarget{}.
    if (flag_key != null) result += """flag_key=${flag_key}"""
    if (target != null) result += """target=${target}"""
    if (target_value != null) result += """target_value=${target_value}"""
    if (value_type != null) result += """value_type=${value_type}"""
    if (value != null) result += """value=${value}"""
    if (missing_reason != null) result += """missing_reason=${missing_reason}"""
    if (value_expiration_hours != null) result += """value_expiration_hours=${value_expiration_hours}"""
    return result.joinToString(prefix = "FlagForTarget{", separator = ", ", postfix = "}")
  }

  /**
   * Null is a legal value, so passing null for a field clears it instead of keeping the current
   * value.
   */
  fun copy(
    flag_key: String? = this.flag_key,
    target: String? = this.target,
    target_value: String? = this.target_value,
    value_type: String? = this.value_type,
    value: String? = this.value,
    missing_reason: String? = this.missing_reason,
    value_expiration_hours: Int? = this.value_expiration_hours,
    unknownFields: ByteString = this.unknownFields,
  ): FlagForTarget = FlagForTarget(flag_key, target, target_value, value_type, value, missing_reason, value_expiration_hours, unknownFields)

  /**
   * Unlike Error.Builder, this builder has no chaining setters; callers assign the public fields
   * directly.
   */
  class Builder : Message.Builder<FlagForTarget, Builder>() {
    @JvmField
    var flag_key: String? = null

    @JvmField
    var target: String? = null

    @JvmField
    var target_value: String? = null

    @JvmField
    var value_type: String? = null

    @JvmField
    var value: String? = null

    @JvmField
    var missing_reason: String? = null

    @JvmField
    var value_expiration_hours: Int? = null

    // Never throws, since every field is optional. buildUnknownFields supplies any bytes added
    // through addUnknownFields.
    override fun build(): FlagForTarget = FlagForTarget(
      flag_key = flag_key,
      target = target,
      target_value = target_value,
      value_type = value_type,
      value = value,
      missing_reason = missing_reason,
      value_expiration_hours = value_expiration_hours,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * encodedSize must match encode exactly, because the forward writer puts each list element of
     * GetFlagsRequest and GetFlagsResponse behind a length prefix taken from encodedSize.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FlagForTarget> = object : ProtoAdapter<FlagForTarget>(
      FieldEncoding.LENGTH_DELIMITED,
      FlagForTarget::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.FlagForTarget",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message.proto"
    ) {
      override fun encodedSize(`value`: FlagForTarget): Int {
        var size = value.unknownFields.size
        // A null field costs 0 bytes. For example, flag_key "abc" costs 1 tag byte (1 shl 3 or 2 =
        // 10), 1 length byte and 3 bytes, 5 in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.value_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.missing_reason)
        // INT32 is written as a varint. For example, 24 hours costs 1 tag byte (7 shl 3 = 56) plus
        // 1 value byte, while a negative value is sign-extended to 10 value bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.value_expiration_hours)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FlagForTarget) {
        // Writes tags 1 to 7 in ascending order and skips nulls, then appends the unknown bytes
        // last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.value_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.missing_reason)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.value_expiration_hours)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: FlagForTarget) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.value_expiration_hours)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.missing_reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.value_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
      }

      override fun decode(reader: ProtoReader): FlagForTarget {
        var flag_key: String? = null
        var target: String? = null
        var target_value: String? = null
        var value_type: String? = null
        var value: String? = null
        var missing_reason: String? = null
        var value_expiration_hours: Int? = null
        // Each known tag is a plain assignment, so a repeated tag keeps its last value and an
        // absent tag stays null. Every other tag is collected into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_key = ProtoAdapter.STRING.decode(reader)
            2 -> target = ProtoAdapter.STRING.decode(reader)
            3 -> target_value = ProtoAdapter.STRING.decode(reader)
            4 -> value_type = ProtoAdapter.STRING.decode(reader)
            5 -> value = ProtoAdapter.STRING.decode(reader)
            6 -> missing_reason = ProtoAdapter.STRING.decode(reader)
            7 -> value_expiration_hours = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FlagForTarget(
          flag_key = flag_key,
          target = target,
          target_value = target_value,
          value_type = value_type,
          value = value,
          missing_reason = missing_reason,
          value_expiration_hours = value_expiration_hours,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; target_value and value pass through unchanged.
      // GetFlagsRequest and GetFlagsResponse redact their lists through this method.
      override fun redact(`value`: FlagForTarget): FlagForTarget = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels go through ADAPTER, so a FlagForTarget that carried unknown fields gets them back
     * after parceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FlagForTarget> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
