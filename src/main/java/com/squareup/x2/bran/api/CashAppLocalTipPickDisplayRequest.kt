/*
 * Keeps a message's fields, none of which are named here, as one ByteString passed from
 * ADAPTER.decode to the constructor and back to ADAPTER.encode. newBuilder, copy, build and
 * CREATOR reuse that ByteString. It is the message's only state, and two messages are equal
 * exactly when it matches.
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
class CashAppLocalTipPickDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipPickDisplayRequest, CashAppLocalTipPickDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from these bytes, so a message built from it equals this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipPickDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Recomputed on each call from the same bytes that equals uses.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always gives "CashAppLocalTipPickDisplayRequest{}", since the list is never filled.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CashAppLocalTipPickDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * With the default argument the result equals this message; ByteString.EMPTY yields an empty
   * one.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipPickDisplayRequest = CashAppLocalTipPickDisplayRequest(unknownFields)

  class Builder : Message.Builder<CashAppLocalTipPickDisplayRequest, Builder>() {
    override fun build(): CashAppLocalTipPickDisplayRequest = CashAppLocalTipPickDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipPickDisplayRequest> = object : ProtoAdapter<CashAppLocalTipPickDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalTipPickDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipPickDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The size equals the held byte count, which is zero for a message built with defaults.
      override fun encodedSize(value: CashAppLocalTipPickDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      // The held bytes are written as they were read, tags included.
      override fun encode(writer: ProtoWriter, value: CashAppLocalTipPickDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipPickDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands each tag to readUnknownField until the message ends and returns the
      // collected bytes.
      override fun decode(reader: ProtoReader): CashAppLocalTipPickDisplayRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CashAppLocalTipPickDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // The redacted copy holds no bytes at all.
      override fun redact(value: CashAppLocalTipPickDisplayRequest): CashAppLocalTipPickDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writes and reads go through ADAPTER's encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipPickDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
