/*
 * ProxyMessageRequest is a proto2 message with three optional fields: packet_data as bytes under
 * tag 1, connection_id under tag 2 and client_id under tag 3, plus unknown fields. ADAPTER maps
 * these properties to their tags when sizing, encoding and decoding, and the same adapter backs
 * CREATOR for parcels. Builder, copy and newBuilder move values between immutable instances and
 * mutable builders.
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

/**
 * A reader's TMN data ([packet_data]) passed on to the FeliCa server. [connection_id] is the
 * server's connection that the previous answer named (absent on the first message of a
 * transaction); [client_id] names the caller's payment.
 */
class ProxyMessageRequest(
  @JvmField val packet_data: ByteString? = null,
  @JvmField val connection_id: String? = null,
  @JvmField val client_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProxyMessageRequest, ProxyMessageRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field, unknown bytes included, goes into the builder, so newBuilder().build() gives an
   * equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.packet_data = packet_data
    builder.connection_id = connection_id
    builder.client_id = client_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyMessageRequest) return false
    // The && chain stops at the first mismatch. packet_data compares by byte content, so two
    // separately decoded packets with the same bytes are equal.
    return unknownFields == other.unknownFields &&
      packet_data == other.packet_data &&
      connection_id == other.connection_id &&
      client_id == other.client_id
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An absent field adds 0 at its step. Because of the multiply by 37, a field's position
      // matters, so the same string set as connection_id or as client_id generally gives different
      // hashes.
      result = result * 37 + (packet_data?.hashCode() ?: 0)
      result = result * 37 + (connection_id?.hashCode() ?: 0)
      result = result * 37 + (client_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a request with nothing set prints as ProxyMessageRequest{}.
    if (packet_data != null) result += "packet_data=$packet_data"
    if (connection_id != null) result += "connection_id=$connection_id"
    if (client_id != null) result += "client_id=$client_id"
    return result.joinToString(prefix = "ProxyMessageRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Named arguments change only those fields; for example, copy(connection_id = id) keeps the
   * packet, client_id and the unknown bytes.
   */
  fun copy(
    packet_data: ByteString? = this.packet_data,
    connection_id: String? = this.connection_id,
    client_id: String? = this.client_id,
    unknownFields: ByteString = this.unknownFields,
  ): ProxyMessageRequest = ProxyMessageRequest(packet_data, connection_id, client_id, unknownFields)

  class Builder : Message.Builder<ProxyMessageRequest, Builder>() {
    @JvmField var packet_data: ByteString? = null
    @JvmField var connection_id: String? = null
    @JvmField var client_id: String? = null

    // Each setter returns the same builder through apply, so calls chain, as in
    // Builder().packet_data(p).client_id(c).build().
    fun packet_data(packet_data: ByteString?): Builder = apply { this.packet_data = packet_data }
    fun connection_id(connection_id: String?): Builder = apply { this.connection_id = connection_id }
    fun client_id(client_id: String?): Builder = apply { this.client_id = client_id }

    // No field is required, so build succeeds even when all three are left null.
    override fun build(): ProxyMessageRequest = ProxyMessageRequest(
      packet_data = packet_data,
      connection_id = connection_id,
      client_id = client_id,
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
        // Example: a 10-byte packet costs 1 key byte, 1 length byte and 10 data bytes, 12 in all;
        // a null field adds nothing.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.packet_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_id)
        return size
      }

      // Fields are written in tag order 1, 2, 3, then the preserved unknown bytes; the total must
      // agree with encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ProxyMessageRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.packet_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyMessageRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.packet_data)
      }

      override fun decode(reader: ProtoReader): ProxyMessageRequest {
        var packet_data: ByteString? = null
        var connection_id: String? = null
        var client_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // BYTES decoding yields the packet as a ByteString; if tag 1 repeats, the later packet
            // replaces the earlier one.
            1 -> packet_data = ProtoAdapter.BYTES.decode(reader)
            2 -> connection_id = ProtoAdapter.STRING.decode(reader)
            3 -> client_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyMessageRequest(
          packet_data = packet_data,
          connection_id = connection_id,
          client_id = client_id,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown fields; packet_data and both ids stay in the copy.
      override fun redact(`value`: ProxyMessageRequest): ProxyMessageRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the request in the encoding that ADAPTER produces, so reading one back goes
     * through decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ProxyMessageRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
