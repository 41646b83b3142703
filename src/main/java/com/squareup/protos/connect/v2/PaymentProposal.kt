/*
 * Holds one payment proposal as an immutable protobuf message with six optional fields, and keeps
 * any tags it does not know as raw bytes in unknownFields. ADAPTER in the companion converts
 * instances to and from the wire form: decode fills locals tag by tag and then calls the
 * constructor once, while encodedSize and both encode methods walk the same six tags. Builder and
 * copy make changed instances, and both carry unknownFields along, so unread tags survive a
 * decode, edit and encode cycle. Field 3 goes through PaymentProposalStatus.ADAPTER, and field 2
 * nests a CreatePaymentRequest with its own adapter.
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
 * Every field is nullable with a null default, so decoding empty bytes gives all six fields null.
 * The tag in each WireField annotation must match the number ADAPTER uses for that field.
 */
class PaymentProposal(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val proposal_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentRequest#ADAPTER",
  )
  @JvmField
  val payment_params: CreatePaymentRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.PaymentProposalStatus#ADAPTER",
  )
  @JvmField
  val status: PaymentProposalStatus? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val app_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val valid_until: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentProposal, PaymentProposal.Builder>(ADAPTER, unknownFields) {
  /**
   * Moves each field and the unknown bytes into a fresh Builder, so building it unchanged gives an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.proposal_id = proposal_id
    builder.payment_params = payment_params
    builder.status = status
    builder.payment_id = payment_id
    builder.app_id = app_id
    builder.valid_until = valid_until
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too, so two proposals with equal known fields but different unread
   * tags are not equal. payment_params is compared through its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposal) return false
    if (unknownFields != other.unknownFields) return false
    if (proposal_id != other.proposal_id) return false
    if (payment_params != other.payment_params) return false
    if (status != other.status) return false
    if (payment_id != other.payment_id) return false
    if (app_id != other.app_id) return false
    if (valid_until != other.valid_until) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // Folds the fields in declaration order, multiplying by 37 at each step and adding the field
    // hash, or 0 for null. A null field still shifts the sum by a factor of 37, so the order of
    // the steps changes the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      result = result * 37 + (payment_params?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (app_id?.hashCode() ?: 0)
      result = result * 37 + (valid_until?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an all-null proposal prints as PaymentProposal{}. Strings
   * pass through sanitize, while status and payment_params use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    if (payment_params != null) result += """payment_params=${payment_params}"""
    if (status != null) result += """status=${status}"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (app_id != null) result += """app_id=${sanitize(app_id)}"""
    if (valid_until != null) result += """valid_until=${sanitize(valid_until)}"""
    return result.joinToString(prefix = "PaymentProposal{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields. Passing null
   * clears that field.
   */
  fun copy(
    proposal_id: String? = this.proposal_id,
    payment_params: CreatePaymentRequest? = this.payment_params,
    status: PaymentProposalStatus? = this.status,
    payment_id: String? = this.payment_id,
    app_id: String? = this.app_id,
    valid_until: String? = this.valid_until,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentProposal = PaymentProposal(proposal_id, payment_params, status, payment_id, app_id, valid_until, unknownFields)

  /**
   * This is the mutable counterpart filled by newBuilder. Each setter stores its value and returns
   * the same builder for chaining. build reads whatever the public fields hold at that moment, so
   * the fields may also be set directly.
   */
  class Builder : Message.Builder<PaymentProposal, Builder>() {
    @JvmField
    var proposal_id: String? = null

    @JvmField
    var payment_params: CreatePaymentRequest? = null

    @JvmField
    var status: PaymentProposalStatus? = null

    @JvmField
    var payment_id: String? = null

    @JvmField
    var app_id: String? = null

    @JvmField
    var valid_until: String? = null

    fun proposal_id(proposal_id: String?): Builder {
      this.proposal_id = proposal_id
      return this
    }

    fun payment_params(payment_params: CreatePaymentRequest?): Builder {
      this.payment_params = payment_params
      return this
    }

    fun status(status: PaymentProposalStatus?): Builder {
      this.status = status
      return this
    }

    fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun app_id(app_id: String?): Builder {
      this.app_id = app_id
      return this
    }

    fun valid_until(valid_until: String?): Builder {
      this.valid_until = valid_until
      return this
    }

    override fun build(): PaymentProposal = PaymentProposal(
      proposal_id = proposal_id,
      payment_params = payment_params,
      status = status,
      payment_id = payment_id,
      app_id = app_id,
      valid_until = valid_until,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProposal> = object : ProtoAdapter<PaymentProposal>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentProposal::class,
      "type.googleapis.com/squareup.connect.v2.PaymentProposal",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payment_proposals.proto"
    ) {
      // Adds the unknown byte count to each field's tagged size, and encodedSizeWithTag gives 0
      // for a null field. For example, proposal_id "ab" alone costs one tag byte, one length byte
      // and two data bytes, so the size is 4.
      override fun encodedSize(`value`: PaymentProposal): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposal_id)
        size += CreatePaymentRequest.ADAPTER.encodedSizeWithTag(2, value.payment_params)
        size += PaymentProposalStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.valid_until)
        return size
      }

      // Writes the tags in ascending order and then appends the unknown bytes unchanged. Null
      // fields are skipped, so the byte count matches encodedSize.
      override fun encode(writer: ProtoWriter, `value`: PaymentProposal) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
        CreatePaymentRequest.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        PaymentProposalStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.valid_until)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentProposal) {
        // Because the unknown bytes go in first, they land last, after tag 1, which is the same
        // place the forward encode puts them.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.valid_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        PaymentProposalStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        CreatePaymentRequest.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
      }

      override fun decode(reader: ProtoReader): PaymentProposal {
        var proposal_id: String? = null
        var payment_params: CreatePaymentRequest? = null
        var status: PaymentProposalStatus? = null
        var payment_id: String? = null
        var app_id: String? = null
        var valid_until: String? = null
        // forEachTag runs the block once per tag and returns the bytes saved by readUnknownField
        // and addUnknownField. A tag seen twice overwrites the earlier value, and a tag never seen
        // leaves its local null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            2 -> payment_params = CreatePaymentRequest.ADAPTER.decode(reader)
            // An enum number with no PaymentProposalStatus constant throws. Catching it keeps
            // status null and stores the number as a varint under tag 3 in unknownFields, so it is
            // written back on the next encode. For example, a status of 9 decodes to null and goes
            // out again as field 3 with value 9.
            3 -> try {
              status = PaymentProposalStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> payment_id = ProtoAdapter.STRING.decode(reader)
            5 -> app_id = ProtoAdapter.STRING.decode(reader)
            6 -> valid_until = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentProposal(
          proposal_id = proposal_id,
          payment_params = payment_params,
          status = status,
          payment_id = payment_id,
          app_id = app_id,
          valid_until = valid_until,
          unknownFields = unknownFields
        )
      }

      // Keeps the strings and status, passes payment_params through its own redact, and drops
      // unknownFields, so unread tags never appear in a redacted copy.
      override fun redact(`value`: PaymentProposal): PaymentProposal = value.copy(
        payment_params = value.payment_params?.let(CreatePaymentRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android rebuilds instances from a Parcel through this creator, which is built from ADAPTER,
     * so parceling follows the same field rules as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentProposal> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
