/*
 * Wraps one optional string, under tag 1, as an immutable proto2 message with a Builder, a
 * wire-format ADAPTER and a Parcelable CREATOR. Unrecognized tags are kept in unknownFields and
 * written back after the known field.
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
 * A null buyer_cashtag means tag 1 was absent, and nothing else is required.
 */
class CashAppDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val buyer_cashtag: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppDetails, CashAppDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Carrying unknownFields into the Builder lets build() reproduce an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.buyer_cashtag = buyer_cashtag
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when both the string and the unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (buyer_cashtag != other.buyer_cashtag) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // With u the unknown-field hash and s the string hash (0 when null), the result is u*37 + s. A
    // total of 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_cashtag?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * With the field null this yields CashAppDetails{}; otherwise the value passes through sanitize
   * first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (buyer_cashtag != null) result += """buyer_cashtag=${sanitize(buyer_cashtag)}"""
    return result.joinToString(prefix = "CashAppDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Omitting buyer_cashtag keeps it, while passing null clears it.
   */
  fun copy(
    buyer_cashtag: String? = this.buyer_cashtag,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppDetails = CashAppDetails(buyer_cashtag, unknownFields)

  /**
   * The field starts null, and the setter returns the builder so it can be chained into build().
   */
  class Builder : Message.Builder<CashAppDetails, Builder>() {
    @JvmField
    var buyer_cashtag: String? = null

    fun buyer_cashtag(buyer_cashtag: String?): Builder {
      this.buyer_cashtag = buyer_cashtag
      return this
    }

    override fun build(): CashAppDetails = CashAppDetails(
      buyer_cashtag = buyer_cashtag,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppDetails> = object : ProtoAdapter<CashAppDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppDetails::class,
      "type.googleapis.com/squareup.connect.v2.CashAppDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      // A null buyer_cashtag adds no bytes, so an empty message sizes to just its unknown bytes.
      override fun encodedSize(`value`: CashAppDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyer_cashtag)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CashAppDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_cashtag)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CashAppDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_cashtag)
      }

      // If tag 1 repeats, the last string read wins. All other tags are preserved through
      // readUnknownField.
      override fun decode(reader: ProtoReader): CashAppDetails {
        var buyer_cashtag: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> buyer_cashtag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppDetails(
          buyer_cashtag = buyer_cashtag,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are removed; buyer_cashtag is kept unchanged.
      override fun redact(`value`: CashAppDetails): CashAppDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
