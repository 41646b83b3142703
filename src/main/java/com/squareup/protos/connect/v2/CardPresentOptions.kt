/*
 * Holds three optional card-present payment settings as an immutable proto2 message and converts
 * them to and from the protobuf wire format. Instances come from the constructor, from copy, from
 * a Builder or from ADAPTER.decode, and ADAPTER's encode and encodedSize read the fields back out
 * under tags 1 to 3. Tags the decoder does not recognize are kept as raw bytes in unknownFields
 * and written back after the known fields, so they survive a decode and re-encode. CREATOR parcels
 * instances through the same ADAPTER.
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
 * Every field is nullable, and null means the tag was absent. No field is required, so any
 * combination, all null included, is a valid message.
 */
class CardPresentOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_emv_capable_reader_present: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val chip_card_fallback_indicator: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val offline_store_and_forward_created_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardPresentOptions, CardPresentOptions.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_emv_capable_reader_present = is_emv_capable_reader_present
    builder.chip_card_fallback_indicator = chip_card_fallback_indicator
    builder.offline_store_and_forward_created_at = offline_store_and_forward_created_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages that match in all three fields but carry different unknown bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPresentOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (is_emv_capable_reader_present != other.is_emv_capable_reader_present) return false
    if (chip_card_fallback_indicator != other.chip_card_fallback_indicator) return false
    if (offline_store_and_forward_created_at != other.offline_store_and_forward_created_at) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // The hashes combine as ((u*37 + a)*37 + b)*37 + c, where u is the unknown-field hash and a
    // null field adds 0. Int overflow wraps around. A result that happens to be 0 is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_emv_capable_reader_present?.hashCode() ?: 0)
      result = result * 37 + (chip_card_fallback_indicator?.hashCode() ?: 0)
      result = result * 37 + (offline_store_and_forward_created_at?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with nothing set prints as CardPresentOptions{}. Both
   * string fields pass through sanitize before they are joined, and unknown bytes are never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_emv_capable_reader_present != null) result += """is_emv_capable_reader_present=${is_emv_capable_reader_present}"""
    if (chip_card_fallback_indicator != null) result += """chip_card_fallback_indicator=${sanitize(chip_card_fallback_indicator)}"""
    if (offline_store_and_forward_created_at != null) result += """offline_store_and_forward_created_at=${sanitize(offline_store_and_forward_created_at)}"""
    return result.joinToString(prefix = "CardPresentOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(chip_card_fallback_indicator = null)
   * clears only that field and keeps the rest, including the unknown bytes.
   */
  fun copy(
    is_emv_capable_reader_present: Boolean? = this.is_emv_capable_reader_present,
    chip_card_fallback_indicator: String? = this.chip_card_fallback_indicator,
    offline_store_and_forward_created_at: String? = this.offline_store_and_forward_created_at,
    unknownFields: ByteString = this.unknownFields,
  ): CardPresentOptions = CardPresentOptions(is_emv_capable_reader_present, chip_card_fallback_indicator, offline_store_and_forward_created_at, unknownFields)

  /**
   * The mutable side of the message, filled by newBuilder or by hand. Every field starts null, and
   * each setter returns the builder so calls can be chained before build().
   */
  class Builder : Message.Builder<CardPresentOptions, Builder>() {
    @JvmField
    var is_emv_capable_reader_present: Boolean? = null

    @JvmField
    var chip_card_fallback_indicator: String? = null

    @JvmField
    var offline_store_and_forward_created_at: String? = null

    fun is_emv_capable_reader_present(is_emv_capable_reader_present: Boolean?): Builder {
      this.is_emv_capable_reader_present = is_emv_capable_reader_present
      return this
    }

    fun chip_card_fallback_indicator(chip_card_fallback_indicator: String?): Builder {
      this.chip_card_fallback_indicator = chip_card_fallback_indicator
      return this
    }

    fun offline_store_and_forward_created_at(offline_store_and_forward_created_at: String?): Builder {
      this.offline_store_and_forward_created_at = offline_store_and_forward_created_at
      return this
    }

    // buildUnknownFields gathers whatever bytes were handed to addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): CardPresentOptions = CardPresentOptions(
      is_emv_capable_reader_present = is_emv_capable_reader_present,
      chip_card_fallback_indicator = chip_card_fallback_indicator,
      offline_store_and_forward_created_at = offline_store_and_forward_created_at,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
     * bytes. The type URL, proto2 syntax and source path describe the schema this adapter serves.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CardPresentOptions> = object : ProtoAdapter<CardPresentOptions>(
      FieldEncoding.LENGTH_DELIMITED,
      CardPresentOptions::class,
      "type.googleapis.com/squareup.connect.v2.CardPresentOptions",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      // This must agree byte for byte with both encode overrides, or a surrounding length prefix
      // would be wrong. A null field adds nothing, because encodedSizeWithTag counts no bytes for
      // null.
      override fun encodedSize(`value`: CardPresentOptions): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_emv_capable_reader_present)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.chip_card_fallback_indicator)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.offline_store_and_forward_created_at)
        return size
      }

      // Writes tags in ascending order, skips null fields, and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: CardPresentOptions) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CardPresentOptions) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
      }

      // Tags may arrive in any order. If one repeats, the later value overwrites the earlier one.
      // A tag that never appears leaves its field null, and any other tag number goes to
      // readUnknownField, whose bytes forEachTag returns.
      override fun decode(reader: ProtoReader): CardPresentOptions {
        var is_emv_capable_reader_present: Boolean? = null
        var chip_card_fallback_indicator: String? = null
        var offline_store_and_forward_created_at: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_emv_capable_reader_present = ProtoAdapter.BOOL.decode(reader)
            2 -> chip_card_fallback_indicator = ProtoAdapter.STRING.decode(reader)
            3 -> offline_store_and_forward_created_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardPresentOptions(
          is_emv_capable_reader_present = is_emv_capable_reader_present,
          chip_card_fallback_indicator = chip_card_fallback_indicator,
          offline_store_and_forward_created_at = offline_store_and_forward_created_at,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all three fields are kept as they are.
      override fun redact(`value`: CardPresentOptions): CardPresentOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writes to a parcel by encoding with ADAPTER and rebuilds by decoding, so unknown fields
     * carry across parceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardPresentOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
