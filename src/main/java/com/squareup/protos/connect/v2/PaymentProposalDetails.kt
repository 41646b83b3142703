/*
 * Holds a proposal id and version as an immutable protobuf message and converts it to and from
 * protobuf bytes and Android parcels. The companion ADAPTER does the encoding, decoding and
 * redaction, and CREATOR builds parcels through it. newBuilder, Builder.build and copy all pass
 * unknownFields along, so tags this class does not read survive a decode and re-encode.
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
import com.squareup.wire.internal.Internal
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are nullable; null means the field is absent on the wire, and the encoder writes
 * nothing for it.
 */
class PaymentProposalDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val proposal_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val proposal_version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentProposalDetails, PaymentProposalDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.proposal_id = proposal_id
    builder.proposal_version = proposal_version
    // Copying the unknown bytes keeps fields from unread tags when the builder is built again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposalDetails) return false
    // Unknown bytes take part in equality, so two messages with the same id and version but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (proposal_id != other.proposal_id) return false
    if (proposal_version != other.proposal_version) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached slot uses 0 for "not yet computed", so a hash that really works out to 0 is
    // recomputed on every call. Example: with proposal_id null and proposal_version 5, the result
    // is (u*37+0)*37+5, where u is the unknown bytes' hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      result = result * 37 + (proposal_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as
    // PaymentProposalDetails{}.
    if (proposal_id != null) result += """proposal_id=${Internal.sanitize(proposal_id)}"""
    if (proposal_version != null) result += """proposal_version=$proposal_version"""
    return result.joinToString(prefix = "PaymentProposalDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    proposal_id: String? = this.proposal_id,
    proposal_version: Long? = this.proposal_version,
    unknownFields: ByteString = this.unknownFields
  ): PaymentProposalDetails = PaymentProposalDetails(proposal_id, proposal_version, unknownFields)

  class Builder :
      Message.Builder<PaymentProposalDetails, Builder>() {
    @JvmField
    var proposal_id: String? = null

    @JvmField
    var proposal_version: Long? = null

    fun proposal_id(proposal_id: String?): Builder {
      this.proposal_id = proposal_id
      return this
    }

    fun proposal_version(proposal_version: Long?): Builder {
      this.proposal_version = proposal_version
      return this
    }

    override fun build(): PaymentProposalDetails = PaymentProposalDetails(
      proposal_id,
      proposal_version,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProposalDetails> = object : ProtoAdapter<PaymentProposalDetails>(
      FieldEncoding.LENGTH_DELIMITED, PaymentProposalDetails::class, "type.googleapis.com/squareup.connect.v2.PaymentProposalDetails",
        Syntax.PROTO_2, null, "squareup/pago/external/payments_api.proto") {
      // Null fields add zero bytes. Example: proposal_id "ab" takes 1 tag byte, 1 length byte and
      // 2 data bytes, and proposal_version 5 takes 1 tag byte and 1 varint byte, so the total is 6
      // plus the unknown bytes.
      override fun encodedSize(value: PaymentProposalDetails): Int =
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposal_id) +
          ProtoAdapter.INT64.encodedSizeWithTag(2, value.proposal_version) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PaymentProposalDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.proposal_version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the order here is flipped to give the
      // same layout as the forward encode: tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: PaymentProposalDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.proposal_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
      }

      override fun decode(reader: ProtoReader): PaymentProposalDetails {
        var proposal_id: String? = null
        var proposal_version: Long? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField. A repeated tag
        // overwrites the earlier value, and an absent tag leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            2 -> proposal_version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentProposalDetails(
          proposal_id = proposal_id,
          proposal_version = proposal_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; proposal_id and proposal_version are kept unchanged.
      override fun redact(value: PaymentProposalDetails): PaymentProposalDetails =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentProposalDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
