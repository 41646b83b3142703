/*
 * Models an empty reply to a transaction-status report: with no declared fields, its only content
 * is unrecognized bytes. decode collects those bytes and encode writes them back unchanged.
 * Builder, copy and newBuilder just move them.
 */
package com.squareup.protos.client.felica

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

class SetTransactionStatusResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetTransactionStatusResponse, SetTransactionStatusResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no fields, two responses are equal exactly when their unknown bytes match, so two freshly
   * built ones are always equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetTransactionStatusResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list is always empty, so every response prints SetTransactionStatusResponse{}, whatever
   * unknown bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "SetTransactionStatusResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): SetTransactionStatusResponse = SetTransactionStatusResponse(unknownFields)

  class Builder : Message.Builder<SetTransactionStatusResponse, Builder>() {
    override fun build(): SetTransactionStatusResponse = SetTransactionStatusResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetTransactionStatusResponse> = object : ProtoAdapter<SetTransactionStatusResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SetTransactionStatusResponse::class,
      "type.googleapis.com/squareup.client.felica.SetTransactionStatusResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/felica/service.proto"
    ) {
      // The size is just the unknown bytes, so an empty response encodes to zero bytes.
      override fun encodedSize(`value`: SetTransactionStatusResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetTransactionStatusResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: SetTransactionStatusResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to the else branch, so any content on the wire lands in unknownFields
      // rather than being rejected.
      override fun decode(reader: ProtoReader): SetTransactionStatusResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SetTransactionStatusResponse(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves nothing, so the redacted form always equals an empty
      // response.
      override fun redact(`value`: SetTransactionStatusResponse): SetTransactionStatusResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetTransactionStatusResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
