/*
 * Represents a batch request of UnifiedEventingMessage values under repeated tag 1, plus an
 * optional client send time in milliseconds under tag 2 encoded as int64, declared with proto3
 * syntax. Callers assemble it through the constructor, copy or Builder, and the companion ADAPTER
 * turns it into bytes and back, handing each message to UnifiedEventingMessage.ADAPTER and the
 * timestamp to ProtoAdapter.INT64. On decode, unrecognised tags are gathered into unknownFields
 * and written back after the known fields. Redaction keeps the send time and the number of
 * messages while clearing the unknown bytes.
 */
package com.squareup.protos.unifiedeventing

import android.os.Parcelable
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * client_send_time_ms is null when tag 2 was never set or decoded, and that null is kept through
 * copy, newBuilder and equality.
 */
class SendUnifiedEventingBatchRequest(
  ue_messages: List<UnifiedEventingMessage> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val client_send_time_ms: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendUnifiedEventingBatchRequest, SendUnifiedEventingBatchRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * A Java-visible field whose order follows the decoded tag-1 records or the list passed to the
   * constructor.
   */
  @JvmField
  val ue_messages: List<UnifiedEventingMessage> = immutableCopyOf("ue_messages", ue_messages)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ue_messages = ue_messages
    builder.client_send_time_ms = client_send_time_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendUnifiedEventingBatchRequest) return false
    // Unknown bytes, the message list and the send time must all match; a null time equals only
    // another null time.
    if (unknownFields != other.unknownFields) return false
    if (ue_messages != other.ue_messages) return false
    if (client_send_time_ms != other.client_send_time_ms) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ue_messages.hashCode()
      // A missing send time adds 0 here, so with the other two parts fixed a null time and a time
      // whose hash is 0 give the same result.
      result = result * 37 + (client_send_time_ms?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ue_messages.isNotEmpty()) result += """ue_messages=${ue_messages}"""
    // Fields are printed only when set, so an empty request shows as
    // SendUnifiedEventingBatchRequest{} and one with only a time of 5 shows as
    // SendUnifiedEventingBatchRequest{client_send_time_ms=5}.
    if (client_send_time_ms != null) result += """client_send_time_ms=${client_send_time_ms}"""
    return result.joinToString(prefix = "SendUnifiedEventingBatchRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    ue_messages: List<UnifiedEventingMessage> = this.ue_messages,
    client_send_time_ms: Long? = this.client_send_time_ms,
    unknownFields: ByteString = this.unknownFields,
  ): SendUnifiedEventingBatchRequest = SendUnifiedEventingBatchRequest(ue_messages, client_send_time_ms, unknownFields)

  class Builder : Message.Builder<SendUnifiedEventingBatchRequest, Builder>() {
    @JvmField
    var ue_messages: List<UnifiedEventingMessage> = emptyList()

    @JvmField
    var client_send_time_ms: Long? = null

    fun ue_messages(ue_messages: List<UnifiedEventingMessage>): Builder {
      checkElementsNotNull(ue_messages)
      this.ue_messages = ue_messages
      return this
    }

    // Passing null clears the send time, and that is the builder's default.
    fun client_send_time_ms(client_send_time_ms: Long?): Builder {
      this.client_send_time_ms = client_send_time_ms
      return this
    }

    override fun build(): SendUnifiedEventingBatchRequest = SendUnifiedEventingBatchRequest(
      ue_messages = ue_messages,
      client_send_time_ms = client_send_time_ms,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendUnifiedEventingBatchRequest> = object : ProtoAdapter<SendUnifiedEventingBatchRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SendUnifiedEventingBatchRequest::class,
      "type.googleapis.com/squareup.unifiedeventing.SendUnifiedEventingBatchRequest",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/service.proto"
    ) {
      override fun encodedSize(`value`: SendUnifiedEventingBatchRequest): Int {
        var size = value.unknownFields.size
        // Each message is counted as its own tagged, length-prefixed record.
        size += com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ue_messages)
        // int64 is a varint, so a negative time takes ten bytes on the wire.
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.client_send_time_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SendUnifiedEventingBatchRequest) {
        com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ue_messages)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.client_send_time_ms)
        // Known fields go out in tag order 1 then 2, and the unknown bytes come last.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: SendUnifiedEventingBatchRequest) {
        writer.writeBytes(value.unknownFields)
        // The timestamp is written before the messages here so that, read from the front, tag 1
        // still comes before tag 2.
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.client_send_time_ms)
        com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ue_messages)
      }

      override fun decode(reader: ProtoReader): SendUnifiedEventingBatchRequest {
        val ue_messages = mutableListOf<UnifiedEventingMessage>()
        var client_send_time_ms: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ue_messages.add(com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.decode(reader))
            // If tag 2 appears more than once, each occurrence overwrites the last, so the final
            // value wins.
            2 -> client_send_time_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendUnifiedEventingBatchRequest(
          ue_messages = ue_messages,
          client_send_time_ms = client_send_time_ms,
          unknownFields = unknownFields
        )
      }

      // The send time is kept unchanged; only the nested messages are passed to their adapter's
      // redact and the unknown bytes are dropped.
      override fun redact(`value`: SendUnifiedEventingBatchRequest): SendUnifiedEventingBatchRequest = value.copy(
        ue_messages = value.ue_messages.redactElements(com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are produced and read through ADAPTER, so the parcel contents follow the encoding
     * above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SendUnifiedEventingBatchRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
