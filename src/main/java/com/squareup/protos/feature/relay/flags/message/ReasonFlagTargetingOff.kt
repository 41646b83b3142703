/*
 * Holds one protobuf message type with no declared fields, carrying only the unknown-field bytes
 * read from the wire. The adapter turns every incoming tag into those bytes and writes them back
 * as one block. The builder and copy move the same bytes between instances. Two instances compare
 * and hash by those bytes alone, the Android parcel creator reuses the adapter, and redaction
 * returns an instance that holds none.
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
import com.squareup.wire.forEachTag
import okio.ByteString

/**
 * Instances have no settable fields; a changed value comes from copy, or from newBuilder followed
 * by build.
 */
class ReasonFlagTargetingOff(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReasonFlagTargetingOff, ReasonFlagTargetingOff.Builder>(ADAPTER, unknownFields) {
  /**
   * Putting the unknown bytes into the builder keeps them across a trip through the builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonFlagTargetingOff) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // If the unknown bytes happen to hash to 0, the cache never holds a value and the hash is
    // computed again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no fields to list, the joined string is always ReasonFlagTargetingOff{}.
    return result.joinToString(prefix = "ReasonFlagTargetingOff{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReasonFlagTargetingOff = ReasonFlagTargetingOff(unknownFields)

  class Builder : Message.Builder<ReasonFlagTargetingOff, Builder>() {
    // buildUnknownFields hands over whatever unknown bytes the builder has collected.
    override fun build(): ReasonFlagTargetingOff = ReasonFlagTargetingOff(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReasonFlagTargetingOff> = object : ProtoAdapter<ReasonFlagTargetingOff>(
      FieldEncoding.LENGTH_DELIMITED,
      ReasonFlagTargetingOff::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonFlagTargetingOff",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message.proto"
    ) {
      override fun encodedSize(`value`: ReasonFlagTargetingOff): Int {
        // Five retained bytes give a size of 5, and an instance with no unknown bytes encodes to
        // nothing.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReasonFlagTargetingOff) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ReasonFlagTargetingOff) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReasonFlagTargetingOff {
        // An input with no tags ends the loop at once and yields an instance equal to
        // ReasonFlagTargetingOff().
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReasonFlagTargetingOff(
          unknownFields = unknownFields
        )
      }

      // Everything the instance holds is unknown bytes, so the redacted copy is empty and equals
      // ReasonFlagTargetingOff().
      override fun redact(`value`: ReasonFlagTargetingOff): ReasonFlagTargetingOff = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling runs through ADAPTER, so a parceled instance comes back with the same unknown
     * bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ReasonFlagTargetingOff> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
