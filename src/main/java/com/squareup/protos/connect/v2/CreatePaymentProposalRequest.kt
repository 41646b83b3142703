/*
 * Holds a proposal-creation request and converts it to and from proto2 wire format. The request
 * has two optional fields, an idempotency key string under tag 1 and a nested CreatePaymentParams
 * under tag 2, plus any unrecognized protobuf bytes. Instances are immutable, so edits go through
 * copy, or through newBuilder, the setters and build. The companion ADAPTER handles every byte
 * path: encodedSize and encode write tags 1 and 2 and then the kept unknown bytes, decode reads
 * them back, and redact scrubs the nested message. CREATOR reuses ADAPTER for Parcel transport.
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
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields default to null, meaning absent on the wire. unknownFields carries the tags that
 * decode did not recognize, so they survive a decode followed by a re-encode.
 */
class CreatePaymentProposalRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentParams#ADAPTER",
  )
  @JvmField
  val payment_params: CreatePaymentParams? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentProposalRequest, CreatePaymentProposalRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.payment_params = payment_params
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentProposalRequest) return false
    // Unknown bytes count toward equality, so two requests with equal fields but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (payment_params != other.payment_params) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, if the unknown bytes hashed to 1 and the key to 2 with no params, the result is
      // (1*37+2)*37+0 = 1443.
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (payment_params?.hashCode() ?: 0)
      // Storing the total lets later calls return at once. A total that is itself 0 is recomputed
      // on every call.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string passes through sanitize, while the nested message prints through its own
    // toString. Null fields are left out entirely, so an empty request prints as
    // CreatePaymentProposalRequest{}.
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (payment_params != null) result += """payment_params=${payment_params}"""
    return result.joinToString(prefix = "CreatePaymentProposalRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. redact relies on this
   * to replace only selected fields.
   */
  fun copy(
    idempotency_key: String? = this.idempotency_key,
    payment_params: CreatePaymentParams? = this.payment_params,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentProposalRequest = CreatePaymentProposalRequest(idempotency_key, payment_params, unknownFields)

  /**
   * A mutable counterpart filled by newBuilder or the setters. build packs the fields and the
   * collected unknown bytes into a new immutable request.
   */
  class Builder : Message.Builder<CreatePaymentProposalRequest, Builder>() {
    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var payment_params: CreatePaymentParams? = null

    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun payment_params(payment_params: CreatePaymentParams?): Builder {
      this.payment_params = payment_params
      return this
    }

    override fun build(): CreatePaymentProposalRequest = CreatePaymentProposalRequest(
      idempotency_key = idempotency_key,
      payment_params = payment_params,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentProposalRequest> = object : ProtoAdapter<CreatePaymentProposalRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentProposalRequest::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentProposalRequest",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payment_proposals.proto"
    ) {
      // Absent fields add 0, so the size is the unknown bytes plus the present tagged fields. For
      // example, a key "abc" alone costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      override fun encodedSize(`value`: CreatePaymentProposalRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += CreatePaymentParams.ADAPTER.encodedSizeWithTag(2, value.payment_params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreatePaymentProposalRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        // Unknown bytes go after the known tags, so a decode followed by an encode moves them to
        // the end of the message.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentProposalRequest) {
        writer.writeBytes(value.unknownFields)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      override fun decode(reader: ProtoReader): CreatePaymentProposalRequest {
        var idempotency_key: String? = null
        var payment_params: CreatePaymentParams? = null
        // forEachTag runs the block once per field read and returns the bytes that
        // readUnknownField saved for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 2 appears more than once, each later occurrence replaces the earlier
            // value.
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            2 -> payment_params = CreatePaymentParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePaymentProposalRequest(
          idempotency_key = idempotency_key,
          payment_params = payment_params,
          unknownFields = unknownFields
        )
      }

      // Only the nested params pass through their adapter's redact, and the unknown bytes are
      // dropped. The idempotency key is kept as is.
      override fun redact(`value`: CreatePaymentProposalRequest): CreatePaymentProposalRequest = value.copy(
        payment_params = value.payment_params?.let(CreatePaymentParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support reads and writes the message through ADAPTER. ADAPTER must stay declared
     * above this line because this initializer reads it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentProposalRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
