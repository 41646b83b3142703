/*
 * Subject is a protobuf message with no declared fields, so every tag that arrives is kept as
 * unknown bytes and re-encoding carries those bytes through unchanged. ADAPTER writes the bytes
 * back as they are, and the builder and copy carry them into new instances. Equality and hashing
 * compare only those bytes. CREATOR moves a Subject through Android parcels using the same
 * adapter.
 */
package com.squareup.protos.unifiedeventing.messages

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

class Subject(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Subject, Subject.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subject) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // A hash that truly comes out as 0 is computed again on every call, giving the same value each
    // time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // There are no fields to list, so the result is always "Subject{}".
    return result.joinToString(prefix = "Subject{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): Subject = Subject(unknownFields)

  class Builder : Message.Builder<Subject, Builder>() {
    override fun build(): Subject = Subject(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Subject> = object : ProtoAdapter<Subject>(
      FieldEncoding.LENGTH_DELIMITED,
      Subject::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Subject",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages.proto"
    ) {
      override fun encodedSize(`value`: Subject): Int {
        // The size is just the stored unknown bytes: 6 bytes of unrecognised tags give 6.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Subject) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Subject) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Subject {
        // Every tag falls to the else branch, where readUnknownField keeps it; forEachTag then
        // returns all the kept bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Subject(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so a redacted Subject equals an empty one.
      override fun redact(`value`: Subject): Subject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Subject> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
