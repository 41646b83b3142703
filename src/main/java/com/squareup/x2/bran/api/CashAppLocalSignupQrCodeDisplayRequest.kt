/*
 * Wraps the request message of CashAppLocalSignupQrCodeDisplay as one ByteString, since none of
 * its fields are named here. ADAPTER reads every tag into that ByteString and writes it back as
 * is. The builder, copy and the Parcelable CREATOR all pass that same value along, so this one
 * byte run is the message's whole state.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Its fields are not declared in this code. Every field is kept as an unknown field, so
 * the bytes pass through decode and encode unchanged.
 */
class CashAppLocalSignupQrCodeDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupQrCodeDisplayRequest, CashAppLocalSignupQrCodeDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current bytes so that build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is byte-wise on the kept fields, so two messages holding the same fields in a
   * different order compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupQrCodeDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on every call, not cached; it matches equals by hashing the same bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list stays empty, so the result is always "CashAppLocalSignupQrCodeDisplayRequest{}",
   * whatever bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CashAppLocalSignupQrCodeDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupQrCodeDisplayRequest = CashAppLocalSignupQrCodeDisplayRequest(
      unknownFields
    )

  class Builder : Message.Builder<CashAppLocalSignupQrCodeDisplayRequest, Builder>() {
    override fun build(): CashAppLocalSignupQrCodeDisplayRequest = CashAppLocalSignupQrCodeDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupQrCodeDisplayRequest> = object : ProtoAdapter<CashAppLocalSignupQrCodeDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupQrCodeDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The size is just the byte count of the kept fields, for example 7 for seven held bytes,
      // because nothing else is written.
      override fun encodedSize(value: CashAppLocalSignupQrCodeDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupQrCodeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupQrCodeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag read goes to readUnknownField, and forEachTag returns all of them collected as
      // the new message's bytes.
      override fun decode(reader: ProtoReader): CashAppLocalSignupQrCodeDisplayRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CashAppLocalSignupQrCodeDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the bytes leaves an empty message, so a redacted copy encodes to zero bytes.
      override fun redact(value: CashAppLocalSignupQrCodeDisplayRequest): CashAppLocalSignupQrCodeDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupQrCodeDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
