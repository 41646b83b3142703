/*
 * Holds one proto2 message that groups a payment id pair, merchant and unit tokens, and a repeated
 * list of encrypted payment request strings, and converts it to and from protobuf bytes and
 * Android parcels. Instances come from the constructor, the Builder, copy or ADAPTER.decode, and
 * all of these end in the same constructor. ADAPTER does sizing, encoding, decoding and redaction,
 * and CREATOR reuses ADAPTER, so a parcel carries the same bytes as the wire form. Tags a reader
 * did not recognise travel in unknownFields and are written back after the known fields.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.protos.client.IdPair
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All properties are val, and the three single fields are null when their tag is absent. equals,
 * hashCode and toString cover these fields plus unknownFields.
 */
class StoreAndForwardV2Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
  )
  @JvmField
  val payment_id: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val merchant_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val unit_token: String? = null,
  encrypted_payment_requests: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StoreAndForwardV2Payment, StoreAndForwardV2Payment.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val encrypted_payment_requests: List<String> = immutableCopyOf("encrypted_payment_requests", encrypted_payment_requests)

  /**
   * Seeds a Builder with the current values and unknown fields, so build() on an unchanged builder
   * gives a message equal to this one. The builder receives the same list object, so assign a new
   * list to change entries.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_id = payment_id
    builder.merchant_token = merchant_token
    builder.unit_token = unit_token
    builder.encrypted_payment_requests = encrypted_payment_requests
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. A message decoded with an extra unrecognised tag
   * therefore differs from one built with the same known values. The list compares element by
   * element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoreAndForwardV2Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    if (merchant_token != other.merchant_token) return false
    if (unit_token != other.unit_token) return false
    if (encrypted_payment_requests != other.encrypted_payment_requests) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // super.hashCode is the cache field of the Wire Message base. A computed value of exactly 0 is
    // never distinguishable from not yet computed, so such a message recomputes on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null counting as 0. With unknown
      // hash U, payment id hash P, both tokens null and list hash L, the result is
      // (((U*37+P)*37+0)*37+0)*37+L, wrapping on Int overflow.
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (unit_token?.hashCode() ?: 0)
      result = result * 37 + encrypted_payment_requests.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, so a message with nothing set prints StoreAndForwardV2Payment{}.
    // Strings and the list go through sanitize, while payment_id prints with its own toString.
    if (payment_id != null) result += """payment_id=${payment_id}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    if (encrypted_payment_requests.isNotEmpty()) result += """encrypted_payment_requests=${sanitize(encrypted_payment_requests)}"""
    return result.joinToString(prefix = "StoreAndForwardV2Payment{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance from named overrides. The hash cache starts empty again, and the list
   * passes through immutableCopyOf once more in the constructor.
   */
  fun copy(
    payment_id: IdPair? = this.payment_id,
    merchant_token: String? = this.merchant_token,
    unit_token: String? = this.unit_token,
    encrypted_payment_requests: List<String> = this.encrypted_payment_requests,
    unknownFields: ByteString = this.unknownFields,
  ): StoreAndForwardV2Payment = StoreAndForwardV2Payment(payment_id, merchant_token, unit_token, encrypted_payment_requests, unknownFields)

  /**
   * Mutable staging for the message. Besides the encrypted_payment_requests() setter's check,
   * nothing is validated before build().
   */
  class Builder : Message.Builder<StoreAndForwardV2Payment, Builder>() {
    @JvmField
    var payment_id: IdPair? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var unit_token: String? = null

    @JvmField
    var encrypted_payment_requests: List<String> = emptyList()

    fun payment_id(payment_id: IdPair?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun unit_token(unit_token: String?): Builder {
      this.unit_token = unit_token
      return this
    }

    fun encrypted_payment_requests(encrypted_payment_requests: List<String>): Builder {
      // Only this setter runs checkElementsNotNull. Assigning the public field directly skips the
      // call.
      checkElementsNotNull(encrypted_payment_requests)
      this.encrypted_payment_requests = encrypted_payment_requests
      return this
    }

    // Passes the staged values and the unknown fields buffered through addUnknownFields to the
    // constructor. Each call creates a new message.
    override fun build(): StoreAndForwardV2Payment = StoreAndForwardV2Payment(
      payment_id = payment_id,
      merchant_token = merchant_token,
      unit_token = unit_token,
      encrypted_payment_requests = encrypted_payment_requests,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Serializes as a length-delimited proto2 message identified by the type URL and proto file
     * path given here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StoreAndForwardV2Payment> = object : ProtoAdapter<StoreAndForwardV2Payment>(
      FieldEncoding.LENGTH_DELIMITED,
      StoreAndForwardV2Payment::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.StoreAndForwardV2Payment",
      Syntax.PROTO_2,
      null,
      "squareup/client/store_and_forward/v2payments.proto"
    ) {
      override fun encodedSize(`value`: StoreAndForwardV2Payment): Int {
        // Must count exactly the bytes the forward encode writes: the raw unknown bytes plus each
        // field with its tag. A null field adds 0 and the list adds one tagged entry per string,
        // so with nothing set the size equals unknownFields.size.
        var size = value.unknownFields.size
        size += com.squareup.protos.client.IdPair.ADAPTER.encodedSizeWithTag(1, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.encrypted_payment_requests)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StoreAndForwardV2Payment) {
        // Writes tags 1 to 4 in ascending order and skips null fields. The unknown bytes are then
        // appended unchanged, after the known fields.
        com.squareup.protos.client.IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.encrypted_payment_requests)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: StoreAndForwardV2Payment) {
        // Written first so it lands last, matching where the forward encoder places the unknown
        // bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.encrypted_payment_requests)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        com.squareup.protos.client.IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
      }

      override fun decode(reader: ProtoReader): StoreAndForwardV2Payment {
        // Fields start absent and the list empty, so any tag missing from the input decodes as
        // null or an empty list.
        var payment_id: IdPair? = null
        var merchant_token: String? = null
        var unit_token: String? = null
        val encrypted_payment_requests = mutableListOf<String>()
        // forEachTag runs the block once per field read. It returns the bytes that
        // readUnknownField kept for tags other than 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag repeated for a single field is overwritten here, so the last occurrence wins.
            // For example, two tag 2 entries leave the second token.
            1 -> payment_id = com.squareup.protos.client.IdPair.ADAPTER.decode(reader)
            2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            3 -> unit_token = ProtoAdapter.STRING.decode(reader)
            // Each tag 4 entry appends one string, keeping wire order.
            4 -> encrypted_payment_requests.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StoreAndForwardV2Payment(
          payment_id = payment_id,
          merchant_token = merchant_token,
          unit_token = unit_token,
          encrypted_payment_requests = encrypted_payment_requests,
          unknownFields = unknownFields
        )
      }

      // Runs IdPair's own redaction on payment_id when present and drops unknown fields. The
      // tokens and the encrypted request strings are kept as they are.
      override fun redact(`value`: StoreAndForwardV2Payment): StoreAndForwardV2Payment = value.copy(
        payment_id = value.payment_id?.let(com.squareup.protos.client.IdPair.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<StoreAndForwardV2Payment> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
