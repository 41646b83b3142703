/*
 * Carries a proto message whose fields are unknown here. decode collects every tag into
 * unknownFields, encode writes those bytes back as they were, and equality and hashing look only
 * at them. Builder, copy and the Parcelable CREATOR all go through the same bytes, the last by
 * encoding with ADAPTER.
 */
package com.squareup.comms.x2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Screen data or view event of a display whose protos are not declared in this code. Every field
 * is kept as an unknown field, so the bytes pass through decode and encode unchanged.
 */
class OpaqueBranMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpaqueBranMessage, OpaqueBranMessage.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeding the builder with the bytes makes build() return a message equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpaqueBranMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // There are no declared fields, so the result is always "OpaqueBranMessage{}" and the bytes
    // never appear.
    return result.joinToString(prefix = "OpaqueBranMessage{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): OpaqueBranMessage = OpaqueBranMessage(unknownFields)

  class Builder : Message.Builder<OpaqueBranMessage, Builder>() {
    override fun build(): OpaqueBranMessage = OpaqueBranMessage(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpaqueBranMessage> = object : ProtoAdapter<OpaqueBranMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      OpaqueBranMessage::class,
      "type.googleapis.com/com.squareup.comms.x2.OpaqueBranMessage",
      Syntax.PROTO_2,
      null,
      null
    ) {
      override fun encodedSize(value: OpaqueBranMessage): Int {
        // The unknown fields are already encoded tags, so their byte count is the whole encoded
        // size.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OpaqueBranMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OpaqueBranMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OpaqueBranMessage {
        // forEachTag reads each tag with readUnknownField and returns all of them as one
        // ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OpaqueBranMessage(
          unknownFields = unknownFields
        )
      }

      // The redacted copy keeps no bytes, so it encodes to zero bytes.
      override fun redact(value: OpaqueBranMessage): OpaqueBranMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OpaqueBranMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
