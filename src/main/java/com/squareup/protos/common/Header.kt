/*
 * Represents one name and value pair of strings as an immutable Wire protobuf message, with a
 * Builder and a companion ADAPTER for proto2 encoding. Both fields are optional, so an instance
 * may hold a name without a value, a value without a name, or neither. The adapter maps name to
 * tag 1 and value to tag 2 and keeps any other tag in unknownFields. equals, hashCode and copy all
 * include the unknown bytes alongside the two strings.
 */
package com.squareup.protos.common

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
 * The property named value is separate from WireEnum-style values and from the adapter's `value`
 * parameter. Inside ADAPTER, value.value is this field of the message being processed.
 */
class Header(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Header, Header.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries name, value and the unknown bytes into the Builder, so an unchanged build gives an
   * equal Header.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two headers with the same name and value are still unequal if one carries unrecognised tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Header) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // For unknown hash u, name hash n and value hash v, the result is (u*37+n)*37+v, with 0 for
      // a null string.
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize, and a null one is left out, so Header(name = null, value =
    // null) prints as Header{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "Header{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): Header = Header(name, value, unknownFields)

  class Builder : Message.Builder<Header, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var value: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    override fun build(): Header = Header(
      name = name,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Header> = object : ProtoAdapter<Header>(
      FieldEncoding.LENGTH_DELIMITED,
      Header::class,
      "type.googleapis.com/squareup.common.Header",
      Syntax.PROTO_2,
      null,
      "squareup/common/header.proto"
    ) {
      // For example, name "a" and value "bc" give (1+1+1) + (1+1+2) = 7 bytes plus any unknown
      // bytes: one tag byte, one length byte and the characters for each field.
      override fun encodedSize(`value`: Header): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Header) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Header) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // A repeated tag 1 or tag 2 keeps its last occurrence, and every other tag is read as an
      // unknown field and returned by forEachTag.
      override fun decode(reader: ProtoReader): Header {
        var name: String? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Header(
          name = name,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Keeps name and value as they are and clears only the unknown bytes.
      override fun redact(`value`: Header): Header = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Header> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
