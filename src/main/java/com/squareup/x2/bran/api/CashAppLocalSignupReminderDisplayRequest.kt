/*
 * Holds the screen data of CashAppLocalSignupReminderDisplay as undecoded bytes. ADAPTER gathers
 * every tag it reads into one ByteString and writes that ByteString out again. newBuilder, copy,
 * the Builder and CREATOR each hand the same ByteString on, so it is the only state.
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
class CashAppLocalSignupReminderDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupReminderDisplayRequest, CashAppLocalSignupReminderDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupReminderDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Same bytes give the same hash, matching equals; it is recomputed on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints nothing but the class name in braces, since no field is known to list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CashAppLocalSignupReminderDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * With no argument the copy holds the same bytes and so equals this message.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupReminderDisplayRequest = CashAppLocalSignupReminderDisplayRequest(
      unknownFields
    )

  /**
   * build() returns whatever bytes addUnknownFields gave this builder, or an empty message if none
   * were added.
   */
  class Builder : Message.Builder<CashAppLocalSignupReminderDisplayRequest, Builder>() {
    override fun build(): CashAppLocalSignupReminderDisplayRequest = CashAppLocalSignupReminderDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupReminderDisplayRequest> = object : ProtoAdapter<CashAppLocalSignupReminderDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupReminderDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Returns only the held byte count, with no tag or length added here; for example, 0 for an
      // empty message.
      override fun encodedSize(value: CashAppLocalSignupReminderDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupReminderDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, but with a single byte run there is no
      // field order to reverse.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupReminderDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CashAppLocalSignupReminderDisplayRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CashAppLocalSignupReminderDisplayRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: CashAppLocalSignupReminderDisplayRequest): CashAppLocalSignupReminderDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled message is rebuilt from its encoded bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupReminderDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
