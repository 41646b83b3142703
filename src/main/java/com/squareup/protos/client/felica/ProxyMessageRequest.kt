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

class ProxyMessageRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProxyMessageRequest, ProxyMessageRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyMessageRequest) return false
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ProxyMessageRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ProxyMessageRequest = ProxyMessageRequest(unknownFields)

  class Builder : Message.Builder<ProxyMessageRequest, Builder>() {
    override fun build(): ProxyMessageRequest = ProxyMessageRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyMessageRequest> = object : ProtoAdapter<ProxyMessageRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxyMessageRequest::class,
      "type.googleapis.com/squareup.client.felica.ProxyMessageRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/felica/service.proto"
    ) {
      override fun encodedSize(`value`: ProxyMessageRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxyMessageRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyMessageRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProxyMessageRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyMessageRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ProxyMessageRequest): ProxyMessageRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProxyMessageRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
