/*
 * Holds an empty message type whose only data is the bytes of fields it does not declare. Decoding
 * sends every tag to readUnknownField and keeps the result, and both encode paths write those
 * bytes straight back. Builder, copy, equals and hashCode all work on that single value. Redaction
 * returns an instance with no bytes at all.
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
import com.squareup.wire.forEachTag
import okio.ByteString

/**
 * Carries no declared fields; the only constructor argument is the unknown-field bytes, which are
 * empty by default.
 */
class BankAccountPaymentDetails(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BankAccountPaymentDetails, BankAccountPaymentDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the Builder with the unknown bytes means build() on an untouched builder gives an
   * equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BankAccountPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // With only unknown bytes to hash, the value is unknownFields.hashCode(), stored in
    // super.hashCode after the first call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BankAccountPaymentDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): BankAccountPaymentDetails = BankAccountPaymentDetails(unknownFields)

  class Builder : Message.Builder<BankAccountPaymentDetails, Builder>() {
    override fun build(): BankAccountPaymentDetails = BankAccountPaymentDetails(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The type URL identifies this message inside an Any, and LENGTH_DELIMITED makes a parent
     * write it as a length-prefixed field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BankAccountPaymentDetails> = object : ProtoAdapter<BankAccountPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      BankAccountPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.BankAccountPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: BankAccountPaymentDetails): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BankAccountPaymentDetails) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: BankAccountPaymentDetails) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BankAccountPaymentDetails {
        // No tag is recognised here, so every field is read with readUnknownField and collected
        // into the bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BankAccountPaymentDetails(
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes can hold data, and redaction replaces them with empty bytes.
      override fun redact(`value`: BankAccountPaymentDetails): BankAccountPaymentDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BankAccountPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
