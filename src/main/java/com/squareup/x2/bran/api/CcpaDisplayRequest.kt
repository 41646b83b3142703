/*
 * This is a Wire protobuf message with no declared fields, so its only content is whatever unknown
 * fields it preserves. ADAPTER computes its size and encodes and decodes it. CREATOR reuses that
 * adapter to make it Parcelable. Builder, newBuilder and copy carry the unknown bytes forward so
 * they survive a rebuild.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class CcpaDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CcpaDisplayRequest, CcpaDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The preserved unknown fields are copied into the builder so that build() returns an equal
   * message.
   */
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields())
  }

  /**
   * With no declared fields, equality rests only on the unknown bytes. Two messages decoded from
   * empty input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CcpaDisplayRequest) return false
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  /**
   * This matches equals by hashing only the unknown fields.
   */
  override fun hashCode(): Int {
    return unknownFields().hashCode()
  }

  /**
   * The unknown bytes are left out, so every instance prints the same text.
   */
  override fun toString(): String {
    return "CcpaDisplayRequest{}"
  }

  fun copy(unknownFields: ByteString = unknownFields()): CcpaDisplayRequest =
      CcpaDisplayRequest(unknownFields)

  class Builder : Message.Builder<CcpaDisplayRequest, Builder>() {
    override fun build(): CcpaDisplayRequest {
      return CcpaDisplayRequest(
          buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CcpaDisplayRequest> = object : ProtoAdapter<CcpaDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CcpaDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CcpaDisplayRequest", 
      Syntax.PROTO_2, 
      null,
      "displays/ccpa_display.proto"
    ) {
      // The size is just the length of the preserved unknown bytes. For example, it is 0 for a
      // message decoded from empty input.
      override fun encodedSize(`value`: CcpaDisplayRequest): Int {
        var size = value.unknownFields().size
        return size
      }

      // The unknown bytes are written verbatim, reproducing what was decoded.
      override fun encode(writer: ProtoWriter, `value`: CcpaDisplayRequest) {
        writer.writeBytes(value.unknownFields())
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CcpaDisplayRequest) {
        writer.writeBytes(value.unknownFields())
      }

      // Every tag falls to the else branch, so all fields are read as unknown and collected into
      // the ByteString returned by forEachTag.
      override fun decode(reader: ProtoReader): CcpaDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CcpaDisplayRequest(
          unknownFields = unknownFields)
      }

      // Redaction drops every unknown field, leaving an empty message.
      override fun redact(`value`: CcpaDisplayRequest): CcpaDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling serializes through ADAPTER, so it keeps the same unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CcpaDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
