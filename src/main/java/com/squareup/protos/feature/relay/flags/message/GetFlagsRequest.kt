/*
 * Wraps a list of FlagForTarget entries in repeated field 1 and has no other known field. ADAPTER
 * writes each entry as its own tag-1 record and reads the entries back in wire order, leaving the
 * per-entry work to FlagForTarget.ADAPTER. redact and toString also defer to each entry.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The flags to evaluate, each with the target it is evaluated for.
 */
class GetFlagsRequest(
  flags: List<FlagForTarget> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFlagsRequest, GetFlagsRequest.Builder>(ADAPTER, unknownFields) {
  /** The flags to evaluate. */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagForTarget#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The default empty list encodes to no bytes and prints as GetFlagsRequest{}.
   */
  @JvmField
  val flags: List<FlagForTarget> = immutableCopyOf("flags", flags)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flags = flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (flags != other.flags) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + flags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (flags.isNotEmpty()) result += """flags=${flags}"""
    return result.joinToString(prefix = "GetFlagsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    flags: List<FlagForTarget> = this.flags,
    unknownFields: ByteString = this.unknownFields,
  ): GetFlagsRequest = GetFlagsRequest(flags, unknownFields)

  class Builder : Message.Builder<GetFlagsRequest, Builder>() {
    @JvmField
    var flags: List<FlagForTarget> = emptyList()

    override fun build(): GetFlagsRequest = GetFlagsRequest(
      flags = flags,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagsRequest> = object : ProtoAdapter<GetFlagsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetFlagsRequest::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagsRequest",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message.proto"
    ) {
      override fun encodedSize(`value`: GetFlagsRequest): Int {
        var size = value.unknownFields.size
        // For each entry, adds one tag byte, the entry's length varint and the entry's
        // encodedSize. For example, two entries of 5 bytes each give 2 * (1 + 1 + 5) = 14.
        size += FlagForTarget.ADAPTER.asRepeated().encodedSizeWithTag(1, value.flags)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetFlagsRequest) {
        // Entries are not packed. Each one is written as a separate tag-1 record, in list order.
        FlagForTarget.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.flags)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: GetFlagsRequest) {
        writer.writeBytes(value.unknownFields)
        FlagForTarget.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.flags)
      }

      override fun decode(reader: ProtoReader): GetFlagsRequest {
        // Each tag-1 record appends one entry, so list order matches wire order even when unknown
        // tags fall between entries. A body with no tag-1 record yields an empty list.
        val flags = mutableListOf<FlagForTarget>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flags.add(FlagForTarget.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFlagsRequest(
          flags = flags,
          unknownFields = unknownFields
        )
      }

      // Redacts each entry with FlagForTarget.ADAPTER, which drops only that entry's unknown
      // bytes, and drops this message's own unknown bytes as well.
      override fun redact(`value`: GetFlagsRequest): GetFlagsRequest = value.copy(
        flags = value.flags.redactElements(FlagForTarget.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
