/*
 * Holds a buyer id and a transaction id as an immutable protobuf message under tags 4 and 5, and
 * converts it to and from protobuf bytes and Android parcels. The companion ADAPTER does the
 * encoding, decoding and redaction, and CREATOR builds parcels through it. newBuilder,
 * Builder.build and copy pass unknownFields through, so unread tags survive a round trip.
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
 * The fields use tags 4 and 5, so tags 1 to 3 arriving on the wire are kept as unknown bytes and
 * are not read.
 */
class PaypayDetails(
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val buyer_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val transaction_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaypayDetails, PaypayDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.buyer_id = buyer_id
    builder.transaction_id = transaction_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaypayDetails) return false
    // Equality covers the unknown bytes as well as both ids.
    if (unknownFields != other.unknownFields) return false
    if (buyer_id != other.buyer_id) return false
    if (transaction_id != other.transaction_id) return false
    return true
  }

  /**
   * A cached value of 0 means "not computed". Example: with both ids null, the result is
   * (u*37+0)*37+0, where u is the unknown bytes' hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_id?.hashCode() ?: 0)
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both ids are passed through Internal.sanitize before printing, and null ids are omitted.
    if (buyer_id != null) result += """buyer_id=${Internal.sanitize(buyer_id)}"""
    if (transaction_id != null) result += """transaction_id=${Internal.sanitize(transaction_id)}"""
    return result.joinToString(prefix = "PaypayDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    buyer_id: String? = this.buyer_id,
    transaction_id: String? = this.transaction_id,
    unknownFields: ByteString = this.unknownFields
  ): PaypayDetails = PaypayDetails(buyer_id, transaction_id, unknownFields)

  class Builder :
      Message.Builder<PaypayDetails, Builder>() {
    @JvmField
    var buyer_id: String? = null

    @JvmField
    var transaction_id: String? = null

    fun buyer_id(buyer_id: String?): Builder {
      this.buyer_id = buyer_id
      return this
    }

    fun transaction_id(transaction_id: String?): Builder {
      this.transaction_id = transaction_id
      return this
    }

    // No field is required, so an empty Builder yields a message with both ids null.
    override fun build(): PaypayDetails = PaypayDetails(
      buyer_id,
      transaction_id,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaypayDetails> = object : ProtoAdapter<PaypayDetails>(
      FieldEncoding.LENGTH_DELIMITED, PaypayDetails::class, "type.googleapis.com/squareup.connect.v2.PaypayDetails",
        Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto") {
      // Example: buyer_id "xyz" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all, and a
      // null transaction_id adds nothing.
      override fun encodedSize(value: PaypayDetails): Int =
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.transaction_id) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PaypayDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_id)
        writer.writeBytes(value.unknownFields)
      }

      // The fields are written back to front, so the result reads tag 4, then tag 5, then the
      // unknown bytes, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PaypayDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_id)
      }

      override fun decode(reader: ProtoReader): PaypayDetails {
        var buyer_id: String? = null
        var transaction_id: String? = null
        // A repeated tag keeps its last value, and any tag other than 4 or 5 is copied into the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            4 -> buyer_id = ProtoAdapter.STRING.decode(reader)
            5 -> transaction_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaypayDetails(
          buyer_id = buyer_id,
          transaction_id = transaction_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both ids and clears only the unknown bytes.
      override fun redact(value: PaypayDetails): PaypayDetails = value.copy(unknownFields =
          ByteString.EMPTY)
    }

    /**
     * Parcels carry the message's protobuf encoding, which is produced and read back through
     * ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaypayDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
