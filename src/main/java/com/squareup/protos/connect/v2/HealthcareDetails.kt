/*
 * Models a proto2 message that declares no fields, so its entire content is the unknownFields byte
 * string. Decoding keeps every tag as raw bytes, and encoding writes them back unchanged, so a
 * payload carrying fields this code lacks passes through intact. Equality and hashing depend only
 * on those bytes. Builder, copy and newBuilder just move them, and CREATOR parcels through
 * ADAPTER.
 */
package com.squareup.protos.connect.v2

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

class HealthcareDetails(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HealthcareDetails, HealthcareDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthcareDetails) return false
    // With no declared fields, two instances are equal exactly when their unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // Only the unknown bytes feed the hash, which is cached in super.hashCode with 0 meaning not
    // yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // No known field can be printed, so the result is always HealthcareDetails{}, even when
    // unknown bytes are present.
    return result.joinToString(prefix = "HealthcareDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): HealthcareDetails = HealthcareDetails(unknownFields)

  class Builder : Message.Builder<HealthcareDetails, Builder>() {
    override fun build(): HealthcareDetails = HealthcareDetails(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HealthcareDetails> = object : ProtoAdapter<HealthcareDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      HealthcareDetails::class,
      "type.googleapis.com/squareup.connect.v2.HealthcareDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: HealthcareDetails): Int {
        // The size is just the length of the stored bytes, so an empty instance has size 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HealthcareDetails) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: HealthcareDetails) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HealthcareDetails {
        // Every tag falls to readUnknownField, so forEachTag returns the whole body as unknown
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return HealthcareDetails(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves nothing, so every redacted value equals an empty
      // instance.
      override fun redact(`value`: HealthcareDetails): HealthcareDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<HealthcareDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
