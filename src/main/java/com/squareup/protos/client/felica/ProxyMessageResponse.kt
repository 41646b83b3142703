/*
 * ProxyMessageResponse is a proto2 message whose packet_data (tag 1) is required and whose
 * connection_id, server_id and error strings (tags 2 to 4) are optional; unrecognized tags are
 * kept as unknown fields. The required field is enforced in two places: Builder.build and
 * ADAPTER.decode both throw when packet_data is missing, while the constructor's non-null type
 * covers direct creation. ADAPTER also sizes, encodes and redacts the message, and CREATOR carries
 * it through Android parcels by way of ADAPTER.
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
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ProxyMessageResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val packet_data: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val connection_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val server_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val error: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProxyMessageResponse, ProxyMessageResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * packet_data is non-null here, so a builder made from a response can always build again without
   * the required-field error.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.packet_data = packet_data
    builder.connection_id = connection_id
    builder.server_id = server_id
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyMessageResponse) return false
    // Unknown fields are compared first, then each declared field; any single difference makes the
    // responses unequal.
    if (unknownFields != other.unknownFields) return false
    if (packet_data != other.packet_data) return false
    if (connection_id != other.connection_id) return false
    if (server_id != other.server_id) return false
    if (error != other.error) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // packet_data needs no null fallback because it is required; only the three optional strings
      // fall back to 0 when absent.
      result = result * 37 + packet_data.hashCode()
      result = result * 37 + (connection_id?.hashCode() ?: 0)
      result = result * 37 + (server_id?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The packet is always printed, without sanitize, while each optional string appears only when
    // it is set and passes through sanitize.
    result += """packet_data=${packet_data}"""
    if (connection_id != null) result += """connection_id=${sanitize(connection_id)}"""
    if (server_id != null) result += """server_id=${sanitize(server_id)}"""
    if (error != null) result += """error=${sanitize(error)}"""
    return result.joinToString(prefix = "ProxyMessageResponse{", separator = ", ", postfix = "}")
  }

  /**
   * packet_data takes a non-null ByteString here, so copy cannot produce a response that lacks its
   * required field.
   */
  fun copy(
    packet_data: ByteString = this.packet_data,
    connection_id: String? = this.connection_id,
    server_id: String? = this.server_id,
    error: String? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): ProxyMessageResponse = ProxyMessageResponse(packet_data, connection_id, server_id, error, unknownFields)

  class Builder : Message.Builder<ProxyMessageResponse, Builder>() {
    // This field is nullable in the builder so that fields can be set in any order; the null check
    // waits until build.
    @JvmField
    var packet_data: ByteString? = null

    @JvmField
    var connection_id: String? = null

    @JvmField
    var server_id: String? = null

    @JvmField
    var error: String? = null

    fun packet_data(packet_data: ByteString?): Builder {
      this.packet_data = packet_data
      return this
    }

    fun connection_id(connection_id: String?): Builder {
      this.connection_id = connection_id
      return this
    }

    fun server_id(server_id: String?): Builder {
      this.server_id = server_id
      return this
    }

    fun error(error: String?): Builder {
      this.error = error
      return this
    }

    // Example: Builder().error(e).build() with no packet throws the missing-required-fields
    // exception before any response is created.
    override fun build(): ProxyMessageResponse = ProxyMessageResponse(
      packet_data = packet_data ?: throw missingRequiredFields(packet_data, "packet_data"),
      connection_id = connection_id,
      server_id = server_id,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyMessageResponse> = object : ProtoAdapter<ProxyMessageResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxyMessageResponse::class,
      "type.googleapis.com/squareup.client.felica.ProxyMessageResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/felica/service.proto"
    ) {
      override fun encodedSize(`value`: ProxyMessageResponse): Int {
        var size = value.unknownFields.size
        // packet_data is always counted because it is never null; for example, a 3-byte packet and
        // no other fields give 1 + 1 + 3 = 5, plus the unknown bytes.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.packet_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.server_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error)
        return size
      }

      // Fields are written in tag order 1 to 4, then the unknown bytes. The required packet is
      // always written, while null optional strings write nothing.
      override fun encode(writer: ProtoWriter, `value`: ProxyMessageResponse) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.packet_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.server_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyMessageResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.server_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.packet_data)
      }

      // packet_data starts as null so that the end of decoding can tell whether tag 1 was ever
      // seen.
      override fun decode(reader: ProtoReader): ProxyMessageResponse {
        var packet_data: ByteString? = null
        var connection_id: String? = null
        var server_id: String? = null
        var error: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 overwrites an earlier one, so only the last packet survives.
            1 -> packet_data = ProtoAdapter.BYTES.decode(reader)
            2 -> connection_id = ProtoAdapter.STRING.decode(reader)
            3 -> server_id = ProtoAdapter.STRING.decode(reader)
            4 -> error = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message with no tag 1, such as one holding only an error string under tag 4, fails
        // here with the missing-required-fields exception instead of returning a response.
        return ProxyMessageResponse(
          packet_data = packet_data ?: throw missingRequiredFields(packet_data, "packet_data"),
          connection_id = connection_id,
          server_id = server_id,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; the packet, the ids and the error text all remain in the
      // redacted copy.
      override fun redact(`value`: ProxyMessageResponse): ProxyMessageResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Reading from a parcel decodes with ADAPTER, so a parcel that lacks the packet fails the same
     * way decode does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ProxyMessageResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
