/*
 * Holds one proto2 message with an encrypted byte payload and a blocking flag, plus the code to
 * encode, decode, redact and parcel it. Both fields use identity-omitting rules: empty bytes and
 * false are the defaults, they are not written, and an absent field decodes back to them. As a
 * result the fields are never null, and an explicit false cannot be told from an absent one. The
 * Builder, copy and ADAPTER.decode all create instances through the constructor.
 */
package com.squareup.protos.client.tarkin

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
import okio.ByteString

class Asset(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val encrypted_data: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val is_blocking: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Asset, Asset.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both values and the unknown fields into a fresh Builder, so build() with no changes
   * gives an equal Asset.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encrypted_data = encrypted_data
    builder.is_blocking = is_blocking
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * encrypted_data compares by byte content through ByteString.equals, not by reference, and
   * unknown fields must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Asset) return false
    if (unknownFields != other.unknownFields) return false
    if (encrypted_data != other.encrypted_data) return false
    if (is_blocking != other.is_blocking) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown hash U, data hash D and is_blocking false, the result is (U*37+D)*37+1237,
      // since 1237 is Boolean.hashCode of false. The result is cached unless it is 0.
      result = result * 37 + encrypted_data.hashCode()
      result = result * 37 + is_blocking.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike messages with nullable fields, both fields always print, defaults included. A default
    // Asset therefore still shows is_blocking=false.
    result += """encrypted_data=${encrypted_data}"""
    result += """is_blocking=${is_blocking}"""
    return result.joinToString(prefix = "Asset{", separator = ", ", postfix = "}")
  }

  fun copy(
    encrypted_data: ByteString = this.encrypted_data,
    is_blocking: Boolean = this.is_blocking,
    unknownFields: ByteString = this.unknownFields,
  ): Asset = Asset(encrypted_data, is_blocking, unknownFields)

  class Builder : Message.Builder<Asset, Builder>() {
    @JvmField
    var encrypted_data: ByteString = ByteString.EMPTY

    @JvmField
    var is_blocking: Boolean = false

    fun encrypted_data(encrypted_data: ByteString): Builder {
      this.encrypted_data = encrypted_data
      return this
    }

    fun is_blocking(is_blocking: Boolean): Builder {
      this.is_blocking = is_blocking
      return this
    }

    override fun build(): Asset = Asset(
      encrypted_data = encrypted_data,
      is_blocking = is_blocking,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Asset> = object : ProtoAdapter<Asset>(
      FieldEncoding.LENGTH_DELIMITED,
      Asset::class,
      "type.googleapis.com/squareup.client.tarkin.Asset",
      Syntax.PROTO_2,
      null,
      "squareup/client/tarkin/asset.proto"
    ) {
      override fun encodedSize(`value`: Asset): Int {
        var size = value.unknownFields.size
        // The identity checks keep the size in step with encode. Empty data or a false flag adds
        // nothing, so a default Asset with no unknown fields has size 0.
        if (value.encrypted_data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_data)
        if (value.is_blocking != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_blocking)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Asset) {
        // Uses the same identity checks as encodedSize. A change to one must be made in the other,
        // or a length prefix computed from encodedSize by an enclosing message would not match the
        // written bytes.
        if (value.encrypted_data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data)
        if (value.is_blocking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Asset) {
        writer.writeBytes(value.unknownFields)
        if (value.is_blocking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking)
        if (value.encrypted_data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data)
      }

      override fun decode(reader: ProtoReader): Asset {
        // Starting from the identity values is what makes an omitted field decode as empty data or
        // false.
        var encrypted_data: ByteString = ByteString.EMPTY
        var is_blocking: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> encrypted_data = ProtoAdapter.BYTES.decode(reader)
            2 -> is_blocking = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Asset(
          encrypted_data = encrypted_data,
          is_blocking = is_blocking,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared. encrypted_data and is_blocking pass through unchanged.
      override fun redact(`value`: Asset): Asset = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Asset> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
