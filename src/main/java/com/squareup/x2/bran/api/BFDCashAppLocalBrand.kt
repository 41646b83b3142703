/*
 * Defines a protobuf message carrying a required display name and two required 32-bit colour
 * values, together with its builder and its Wire adapter. Bytes flow in through ADAPTER.decode,
 * which collects the tagged fields into locals and builds an instance. They flow out through
 * encode, or through CREATOR when the message crosses an Android Parcel. The builder, copy and
 * redact all produce new instances and carry unknownFields along unless told otherwise.
 * Unrecognised tags are kept as raw bytes, so re-encoding a decoded message writes them back out.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * All three fields are non-null and marked REQUIRED, so an instance always holds every value. The
 * colours use FIXED32, which always takes four bytes on the wire no matter how large the value is.
 */
class BFDCashAppLocalBrand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val display_name: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val foreground_color: Int,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val background_color: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalBrand, BFDCashAppLocalBrand.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields as well as the known fields, so a message rebuilt from its builder
   * encodes to the same bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_name = display_name
    builder.foreground_color = foreground_color
    builder.background_color = background_color
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Includes unknownFields in the comparison, so two brands with equal names and colours but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalBrand) return false
    if (unknownFields != other.unknownFields) return false
    if (display_name != other.display_name) return false
    if (foreground_color != other.foreground_color) return false
    if (background_color != other.background_color) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means "not yet computed"; a hash that genuinely works out to 0 is
    // recomputed on every call, which is harmless.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + display_name.hashCode()
      result = result * 37 + foreground_color.hashCode()
      result = result * 37 + background_color.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A colour whose top bit is set prints as a negative decimal, because the 32-bit value is held
    // in a signed Int.
    result += """display_name=${sanitize(display_name)}"""
    result += """foreground_color=$foreground_color"""
    result += """background_color=$background_color"""
    return result.joinToString(prefix = "BFDCashAppLocalBrand{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values; redact passes only unknownFields.
   */
  fun copy(
    display_name: String = this.display_name,
    foreground_color: Int = this.foreground_color,
    background_color: Int = this.background_color,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalBrand = BFDCashAppLocalBrand(display_name, foreground_color, background_color,
      unknownFields)

  /**
   * The fields are nullable even though the message fields are required, so that build can tell
   * which values were never set.
   */
  class Builder : Message.Builder<BFDCashAppLocalBrand, Builder>() {
    @JvmField
    var display_name: String? = null

    @JvmField
    var foreground_color: Int? = null

    @JvmField
    var background_color: Int? = null

    fun display_name(display_name: String): Builder {
      this.display_name = display_name
      return this
    }

    fun foreground_color(foreground_color: Int): Builder {
      this.foreground_color = foreground_color
      return this
    }

    fun background_color(background_color: Int): Builder {
      this.background_color = background_color
      return this
    }

    // Checks that all three required fields are set and throws missingRequiredFields when any is
    // still null; no defaults are filled in.
    override fun build(): BFDCashAppLocalBrand = BFDCashAppLocalBrand(
      display_name = display_name ?: throw missingRequiredFields(display_name,
          "display_name"),
      foreground_color = foreground_color ?: throw missingRequiredFields(foreground_color,
          "foreground_color"),
      background_color = background_color ?: throw missingRequiredFields(background_color,
          "background_color"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalBrand> = object :
        ProtoAdapter<BFDCashAppLocalBrand>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalBrand::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalBrand", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // For example, display_name "Shop" with no unknown fields gives 1 tag byte + 1 length byte +
      // 4 bytes = 6, plus 5 for each FIXED32 field (1 tag byte + 4 bytes), for 16 bytes in total.
      override fun encodedSize(value: BFDCashAppLocalBrand): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.foreground_color)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.background_color)
        return size
      }

      // Writes the fields in tag order and appends the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalBrand) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.foreground_color)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.background_color)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards to produce
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalBrand) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.background_color)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.foreground_color)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
      }

      // If a tag repeats, the later value overwrites the earlier one; any other tag is passed to
      // readUnknownField and returned by forEachTag as unknownFields.
      override fun decode(reader: ProtoReader): BFDCashAppLocalBrand {
        var display_name: String? = null
        var foreground_color: Int? = null
        var background_color: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_name = ProtoAdapter.STRING.decode(reader)
            2 -> foreground_color = ProtoAdapter.FIXED32.decode(reader)
            3 -> background_color = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A payload that lacks any of tags 1, 2 or 3 fails to decode here, instead of producing a
        // partly filled brand.
        return BFDCashAppLocalBrand(
          display_name = display_name ?: throw missingRequiredFields(display_name, "display_name"),
          foreground_color = foreground_color ?: throw missingRequiredFields(foreground_color, "foreground_color"),
          background_color = background_color ?: throw missingRequiredFields(background_color, "background_color"),
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown bytes are dropped and the name and
      // colours stay visible.
      override fun redact(value: BFDCashAppLocalBrand): BFDCashAppLocalBrand = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message through ADAPTER's encoding, so the Parcel carries the same bytes as the
     * wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalBrand> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
