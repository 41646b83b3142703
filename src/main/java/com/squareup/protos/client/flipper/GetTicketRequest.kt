/*
 * Represents a ticket request as an immutable proto2 message pairing raw ms_frame bytes with the
 * caller's current SealedTicket, both optional. ADAPTER handles the ticket as a nested
 * length-delimited field through SealedTicket.ADAPTER and redacts it the same way. newBuilder,
 * Builder and copy carry unknown fields along, so re-encoding keeps unrecognized tags.
 */
package com.squareup.protos.client.flipper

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

class GetTicketRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val ms_frame: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER",
  )
  @JvmField
  val current_ticket: SealedTicket? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetTicketRequest, GetTicketRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ms_frame = ms_frame
    builder.current_ticket = current_ticket
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown fields first, then the frame bytes by content and the ticket by
   * SealedTicket.equals, so separately decoded equal messages compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetTicketRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (ms_frame != other.ms_frame) return false
    if (current_ticket != other.current_ticket) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // With only ms_frame set, the hash is (unknownHash * 37 + frameHash) * 37, since the null
    // ticket adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ms_frame?.hashCode() ?: 0)
      result = result * 37 + (current_ticket?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ms_frame != null) result += """ms_frame=${ms_frame}"""
    if (current_ticket != null) result += """current_ticket=${current_ticket}"""
    return result.joinToString(prefix = "GetTicketRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed parameters keep current values, and the same ticket instance is reused rather than
   * rebuilt.
   */
  fun copy(
    ms_frame: ByteString? = this.ms_frame,
    current_ticket: SealedTicket? = this.current_ticket,
    unknownFields: ByteString = this.unknownFields,
  ): GetTicketRequest = GetTicketRequest(ms_frame, current_ticket, unknownFields)

  class Builder : Message.Builder<GetTicketRequest, Builder>() {
    @JvmField
    var ms_frame: ByteString? = null

    @JvmField
    var current_ticket: SealedTicket? = null

    fun ms_frame(ms_frame: ByteString?): Builder {
      this.ms_frame = ms_frame
      return this
    }

    fun current_ticket(current_ticket: SealedTicket?): Builder {
      this.current_ticket = current_ticket
      return this
    }

    override fun build(): GetTicketRequest = GetTicketRequest(
      ms_frame = ms_frame,
      current_ticket = current_ticket,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetTicketRequest> = object : ProtoAdapter<GetTicketRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetTicketRequest::class,
      "type.googleapis.com/squareup.client.flipper.GetTicketRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/flipper/service.proto"
    ) {
      // A present ticket costs a tag byte, a varint of its own size and that size, so even an
      // empty SealedTicket adds 2 bytes.
      override fun encodedSize(`value`: GetTicketRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ms_frame)
        size += SealedTicket.ADAPTER.encodedSizeWithTag(2, value.current_ticket)
        return size
      }

      // Writes the frame and then the ticket in tag order, leaves out null fields and appends the
      // unknown fields last.
      override fun encode(writer: ProtoWriter, `value`: GetTicketRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame)
        SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.current_ticket)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: GetTicketRequest) {
        // Written first so they end up last, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.current_ticket)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame)
      }

      // The ticket tag is read by SealedTicket.ADAPTER within that field's length. A repeated tag
      // replaces the earlier value, and other tags are kept as unknown fields.
      override fun decode(reader: ProtoReader): GetTicketRequest {
        var ms_frame: ByteString? = null
        var current_ticket: SealedTicket? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ms_frame = ProtoAdapter.BYTES.decode(reader)
            2 -> current_ticket = SealedTicket.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetTicketRequest(
          ms_frame = ms_frame,
          current_ticket = current_ticket,
          unknownFields = unknownFields
        )
      }

      // Keeps ms_frame as it is and passes a non-null ticket through SealedTicket's redact, which
      // strips the ticket's own unknown fields; a null ticket stays null.
      override fun redact(`value`: GetTicketRequest): GetTicketRequest = value.copy(
        current_ticket = value.current_ticket?.let(SealedTicket.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the bytes that ADAPTER encodes, so unknown fields survive a Parcel round trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetTicketRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
