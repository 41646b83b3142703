/*
 * Models a message whose fields are not named here, keeping them as a single ByteString in
 * unknownFields. ADAPTER fills that ByteString while decoding and writes it back while encoding.
 * copy, newBuilder and the Builder carry it from one instance to the next, so the bytes are all a
 * message holds.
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
class CashAppLocalTipCustomDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipCustomDisplayRequest, CashAppLocalTipCustomDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Passing the bytes to the builder lets a round trip through newBuilder and build keep every
   * field.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the raw bytes, so equal messages must hold identical byte sequences.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipCustomDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list is never filled, so the text is always "CashAppLocalTipCustomDisplayRequest{}" and
   * never shows the held bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CashAppLocalTipCustomDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipCustomDisplayRequest = CashAppLocalTipCustomDisplayRequest(
      unknownFields
    )

  class Builder : Message.Builder<CashAppLocalTipCustomDisplayRequest, Builder>() {
    override fun build(): CashAppLocalTipCustomDisplayRequest = CashAppLocalTipCustomDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that when this message is nested in another, it is written with a
     * length prefix; the type URL and .proto path identify the message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipCustomDisplayRequest> = object : ProtoAdapter<CashAppLocalTipCustomDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalTipCustomDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipCustomDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      override fun encodedSize(value: CashAppLocalTipCustomDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the held bytes in one call; they already carry their own tags.
      override fun encode(writer: ProtoWriter, value: CashAppLocalTipCustomDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipCustomDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag walks every tag, readUnknownField keeps each one, and the whole run comes back
      // as one ByteString.
      override fun decode(reader: ProtoReader): CashAppLocalTipCustomDisplayRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CashAppLocalTipCustomDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction clears all bytes, giving a message equal to one built with defaults.
      override fun redact(value: CashAppLocalTipCustomDisplayRequest): CashAppLocalTipCustomDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipCustomDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
