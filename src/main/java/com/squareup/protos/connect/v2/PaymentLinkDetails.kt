/*
 * Holds one optional string, payment_url under tag 1, as an immutable proto2 message along with
 * any unrecognized bytes. Builder, copy and newBuilder move the url and unknownFields together, so
 * edits keep unknown data. ADAPTER handles size, both encode orders, decode and redaction, and
 * CREATOR builds Android parcels from it. The url is kept as a plain string, with no parsing or
 * checking in this code.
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
 * A null payment_url is an absent field: it adds no bytes and is omitted from toString.
 */
class PaymentLinkDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val payment_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentLinkDetails, PaymentLinkDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the url and unknown bytes, so build with no edits yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_url = payment_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentLinkDetails) return false
    // Unknown bytes count toward equality along with the url.
    if (unknownFields != other.unknownFields) return false
    if (payment_url != other.payment_url) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. Example:
    // unknownFields hashing to 5 and a null url give 5*37+0 = 185.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters in the url that would blur the printed field list.
    if (payment_url != null) result += """payment_url=${sanitize(payment_url)}"""
    return result.joinToString(prefix = "PaymentLinkDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    payment_url: String? = this.payment_url,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentLinkDetails = PaymentLinkDetails(payment_url, unknownFields)

  class Builder : Message.Builder<PaymentLinkDetails, Builder>() {
    @JvmField
    var payment_url: String? = null

    fun payment_url(payment_url: String?): Builder {
      this.payment_url = payment_url
      return this
    }

    // buildUnknownFields returns the bytes passed to addUnknownFields, so unknown data survives
    // newBuilder().build().
    override fun build(): PaymentLinkDetails = PaymentLinkDetails(
      payment_url = payment_url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentLinkDetails> = object : ProtoAdapter<PaymentLinkDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentLinkDetails::class,
      "type.googleapis.com/squareup.connect.v2.PaymentLinkDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: PaymentLinkDetails): Int {
        var size = value.unknownFields.size
        // STRING counts tag, length prefix and UTF-8 bytes only for a non-null url. Null adds 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentLinkDetails) {
        // The tag-1 field is written before the unknown bytes, the layout the reverse encode must
        // match.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentLinkDetails) {
        // Unknown bytes are pushed first so they follow tag 1 in the finished buffer.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_url)
      }

      override fun decode(reader: ProtoReader): PaymentLinkDetails {
        // A repeated tag 1 overwrites the earlier value, so the last url read is kept. Input
        // without tag 1 decodes to null.
        var payment_url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentLinkDetails(
          payment_url = payment_url,
          unknownFields = unknownFields
        )
      }

      // payment_url is left as it is. Only unknown bytes are cleared.
      override fun redact(`value`: PaymentLinkDetails): PaymentLinkDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentLinkDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
