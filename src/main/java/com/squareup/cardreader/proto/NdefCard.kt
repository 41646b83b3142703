/*
 * Wraps one required byte string, the NDEF message, as a protobuf message with a builder, value
 * equality and an adapter that encodes it under tag 1. ADAPTER.decode and Builder.build both throw
 * when that value is missing, so every instance holds a byte string, which may still be empty.
 * StartWriteNdef in PaymentFeatureMessage nests this type and both encodes and redacts it through
 * this adapter.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

/** The NDEF message to write to a tapped card. */
class NdefCard(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val ndefMessage: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NdefCard, NdefCard.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with the same bytes and unknown fields, so build() succeeds without further
   * setters.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ndefMessage = ndefMessage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NdefCard) return false
    // Unknown fields are compared too, so the same bytes with extra unread tags make the two cards
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (ndefMessage != other.ndefMessage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // ByteString hashes by content, so equal messages give equal hashes; the result is cached in
      // the base class field until it is read again.
      result = result * 37 + ndefMessage.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The bytes are printed through ByteString's own toString.
    result += """ndefMessage=${ndefMessage}"""
    return result.joinToString(prefix = "NdefCard{", separator = ", ", postfix = "}")
  }

  fun copy(
    ndefMessage: ByteString = this.ndefMessage,
    unknownFields: ByteString = this.unknownFields,
  ): NdefCard = NdefCard(ndefMessage, unknownFields)

  class Builder : Message.Builder<NdefCard, Builder>() {
    // Null until set, so build() can report a missing message instead of sending an empty one.
    @JvmField
    var ndefMessage: ByteString? = null

    fun ndefMessage(ndefMessage: ByteString): Builder {
      this.ndefMessage = ndefMessage
      return this
    }

    // Throws through missingRequiredFields, naming ndefMessage, when the setter was never called.
    override fun build(): NdefCard = NdefCard(
      ndefMessage = ndefMessage ?: throw missingRequiredFields(ndefMessage, "ndefMessage"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NdefCard> = object : ProtoAdapter<NdefCard>(
      FieldEncoding.LENGTH_DELIMITED,
      NdefCard::class,
      "type.googleapis.com/com.squareup.cardreader.proto.NdefCard",
      Syntax.PROTO_2,
      null,
      "payment_feature_message.proto"
    ) {
      override fun encodedSize(value: NdefCard): Int {
        var size = value.unknownFields.size
        // Example: a 20-byte message costs 1 key byte, 1 length byte and 20 data bytes, 22 in all;
        // from 128 bytes up the length prefix takes two bytes.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ndefMessage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NdefCard) {
        // The bytes go out length-prefixed under tag 1, then any unknown fields are appended
        // unchanged.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ndefMessage)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the mirror order.
      override fun encode(writer: ReverseProtoWriter, value: NdefCard) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ndefMessage)
      }

      override fun decode(reader: ProtoReader): NdefCard {
        var ndefMessage: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps only the last byte string read.
            1 -> ndefMessage = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A record without tag 1 fails here rather than yielding an empty message.
        return NdefCard(
          ndefMessage = ndefMessage ?: throw missingRequiredFields(ndefMessage, "ndefMessage"),
          unknownFields = unknownFields
        )
      }

      // ndefMessage is kept unchanged; only unknown fields are dropped.
      override fun redact(value: NdefCard): NdefCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
