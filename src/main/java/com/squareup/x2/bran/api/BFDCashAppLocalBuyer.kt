/*
 * Defines a protobuf message with three optional values: a display name, raw profile picture bytes
 * and a profile picture URL, along with its builder and its Wire adapter. ADAPTER handles decoding
 * and encoding, and CREATOR carries the same encoding across an Android Parcel. A null field means
 * the value is absent. An absent field is skipped when writing, left out of toString and counts as
 * 0 in the hash. Unrecognised tags survive a decode and encode round trip in unknownFields.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every field defaults to null, so BFDCashAppLocalBuyer() is a valid empty message that encodes to
 * just its unknown bytes.
 */
class BFDCashAppLocalBuyer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val profile_picture: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val profile_picture_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalBuyer, BFDCashAppLocalBuyer.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder, so rebuilding keeps the bytes that were not
   * understood.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_name = display_name
    builder.profile_picture = profile_picture
    builder.profile_picture_url = profile_picture_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalBuyer) return false
    // ByteString comparison is by content, so two buyers holding identical picture bytes in
    // separate objects are equal.
    if (unknownFields != other.unknownFields) return false
    if (display_name != other.display_name) return false
    if (profile_picture != other.profile_picture) return false
    if (profile_picture_url != other.profile_picture_url) return false
    return true
  }

  override fun hashCode(): Int {
    // A null field contributes 0 before the next multiply-by-37 step; a cached value of 0 causes
    // the hash to be recomputed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (display_name?.hashCode() ?: 0)
      result = result * 37 + (profile_picture?.hashCode() ?: 0)
      result = result * 37 + (profile_picture_url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so an empty buyer prints as BFDCashAppLocalBuyer{}.
    if (display_name != null) result += """display_name=${sanitize(display_name)}"""
    if (profile_picture != null) result += """profile_picture=$profile_picture"""
    if (profile_picture_url != null) result += """profile_picture_url=${sanitize(profile_picture_url)}"""
    return result.joinToString(prefix = "BFDCashAppLocalBuyer{", separator = ", ", postfix = "}")
  }

  /**
   * Passing null explicitly clears a field; leaving an argument out keeps the current value.
   */
  fun copy(
    display_name: String? = this.display_name,
    profile_picture: ByteString? = this.profile_picture,
    profile_picture_url: String? = this.profile_picture_url,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalBuyer = BFDCashAppLocalBuyer(display_name, profile_picture,
      profile_picture_url, unknownFields)

  class Builder : Message.Builder<BFDCashAppLocalBuyer, Builder>() {
    @JvmField
    var display_name: String? = null

    @JvmField
    var profile_picture: ByteString? = null

    @JvmField
    var profile_picture_url: String? = null

    // Setters accept null, which clears any earlier value.
    fun display_name(display_name: String?): Builder {
      this.display_name = display_name
      return this
    }

    fun profile_picture(profile_picture: ByteString?): Builder {
      this.profile_picture = profile_picture
      return this
    }

    fun profile_picture_url(profile_picture_url: String?): Builder {
      this.profile_picture_url = profile_picture_url
      return this
    }

    // Unlike a message with required fields, build never throws: unset fields simply stay null.
    override fun build(): BFDCashAppLocalBuyer = BFDCashAppLocalBuyer(
      display_name = display_name,
      profile_picture = profile_picture,
      profile_picture_url = profile_picture_url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalBuyer> = object :
        ProtoAdapter<BFDCashAppLocalBuyer>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalBuyer::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalBuyer", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // A null field adds nothing to the size. For example, a buyer with only profile_picture_url
      // "ab" set comes to 1 tag byte + 1 length byte + 2 bytes = 4.
      override fun encodedSize(value: BFDCashAppLocalBuyer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.profile_picture)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.profile_picture_url)
        return size
      }

      // Null fields are not written, and the retained unknown bytes follow the known fields.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalBuyer) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.profile_picture)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_picture_url)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse because this writer prepends its output; the resulting bytes
      // match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalBuyer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_picture_url)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.profile_picture)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
      }

      // A field whose tag is missing from the input stays null. When a tag repeats, the last
      // occurrence is kept.
      override fun decode(reader: ProtoReader): BFDCashAppLocalBuyer {
        var display_name: String? = null
        var profile_picture: ByteString? = null
        var profile_picture_url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_name = ProtoAdapter.STRING.decode(reader)
            2 -> profile_picture = ProtoAdapter.BYTES.decode(reader)
            3 -> profile_picture_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BFDCashAppLocalBuyer(
          display_name = display_name,
          profile_picture = profile_picture,
          profile_picture_url = profile_picture_url,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so the name, picture bytes and URL all survive; only
      // unknownFields is emptied.
      override fun redact(value: BFDCashAppLocalBuyer): BFDCashAppLocalBuyer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so picture bytes of any size are written in full into the
     * Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalBuyer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
