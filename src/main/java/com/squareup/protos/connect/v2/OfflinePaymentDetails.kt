/*
 * Carries one optional string, client_created_at under tag 1, as an immutable proto2 message
 * together with any unrecognized bytes. The constructor, Builder, copy and ADAPTER.decode all
 * produce instances, and newBuilder and copy keep unknownFields, so unknown data survives edits.
 * ADAPTER sizes, encodes, decodes and redacts the message, and CREATOR uses it for Android
 * parcels. The string is stored and encoded as given, with no parsing or checking here.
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
 * A null client_created_at is an absent field: it adds nothing to the encoding and is left out of
 * toString.
 */
class OfflinePaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val client_created_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OfflinePaymentDetails, OfflinePaymentDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder copies the string and unknown bytes, so build without changes returns an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_created_at = client_created_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflinePaymentDetails) return false
    // Unknown bytes are compared too, so equal strings with different unrecognized data are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (client_created_at != other.client_created_at) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // The result is cached in super.hashCode with 0 meaning not computed. Example: unknownFields
    // hashing to 5 and a null string give 5*37+0 = 185.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_created_at?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters in the value that would blur the printed field list.
    if (client_created_at != null) result += """client_created_at=${sanitize(client_created_at)}"""
    return result.joinToString(prefix = "OfflinePaymentDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    client_created_at: String? = this.client_created_at,
    unknownFields: ByteString = this.unknownFields,
  ): OfflinePaymentDetails = OfflinePaymentDetails(client_created_at, unknownFields)

  class Builder : Message.Builder<OfflinePaymentDetails, Builder>() {
    @JvmField
    var client_created_at: String? = null

    fun client_created_at(client_created_at: String?): Builder {
      this.client_created_at = client_created_at
      return this
    }

    // buildUnknownFields supplies bytes added to the builder, so unknown data from newBuilder is
    // preserved.
    override fun build(): OfflinePaymentDetails = OfflinePaymentDetails(
      client_created_at = client_created_at,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfflinePaymentDetails> = object : ProtoAdapter<OfflinePaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      OfflinePaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.OfflinePaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: OfflinePaymentDetails): Int {
        var size = value.unknownFields.size
        // STRING counts tag, length and UTF-8 bytes only for a non-null value. Null adds 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_created_at)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfflinePaymentDetails) {
        // The tag-1 field is written before the unknown bytes, the same layout the reverse encode
        // builds.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_created_at)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: OfflinePaymentDetails) {
        // Unknown bytes are pushed first so they end up after tag 1 in the finished buffer.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_created_at)
      }

      override fun decode(reader: ProtoReader): OfflinePaymentDetails {
        // If tag 1 repeats, the last value read wins. Input without tag 1 leaves the field null.
        var client_created_at: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_created_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflinePaymentDetails(
          client_created_at = client_created_at,
          unknownFields = unknownFields
        )
      }

      // client_created_at is kept unchanged. Only unknown bytes are removed.
      override fun redact(`value`: OfflinePaymentDetails): OfflinePaymentDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OfflinePaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
