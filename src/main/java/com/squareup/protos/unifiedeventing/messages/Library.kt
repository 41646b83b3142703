/*
 * Carries an optional name_ and version string as a protobuf message under tags 1 and 2, with
 * ADAPTER working out the size, encoding in both directions and decoding. Builder mirrors the two
 * fields: newBuilder fills it from a message, and build returns a new Library carrying the
 * builder's unknown bytes. Bytes under any other tag are kept in unknownFields so they are not
 * lost across a decode and encode.
 */
package com.squareup.protos.unifiedeventing.messages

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

class Library(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name_: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Library, Library.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes so that build on the result gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name_ = name_
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is checked first, so equal name_ and version with different unknown bytes still
   * gives false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Library) return false
    if (unknownFields != other.unknownFields) return false
    if (name_ != other.name_) return false
    if (version != other.version) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // name_ ends up weighted by 37 and version is added last. With both fields null the result is
    // unknownFields.hashCode() times 1369, which is 37 times 37, wrapped to Int.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name_?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and strings pass through sanitize, so Library() prints as Library{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name_ != null) result += """name_=${sanitize(name_)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "Library{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep their current values; passing null clears that field in the new
   * message.
   */
  fun copy(
    name_: String? = this.name_,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): Library = Library(name_, version, unknownFields)

  /**
   * Each setter returns this Builder so calls chain; the fields start as null, so unset ones build
   * as absent.
   */
  class Builder : Message.Builder<Library, Builder>() {
    @JvmField
    var name_: String? = null

    @JvmField
    var version: String? = null

    fun name_(name_: String?): Builder {
      this.name_ = name_
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    override fun build(): Library = Library(
      name_ = name_,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Library> = object : ProtoAdapter<Library>(
      FieldEncoding.LENGTH_DELIMITED,
      Library::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Library",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages.proto"
    ) {
      // Must agree with what encode writes; null fields add nothing because the STRING adapter
      // skips them.
      override fun encodedSize(`value`: Library): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name_)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        return size
      }

      // Writes tag 1 then tag 2, then appends the kept unknown bytes at the end.
      override fun encode(writer: ProtoWriter, `value`: Library) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Library) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name_)
      }

      // forEachTag reads to the end of the message and returns the bytes of tags other than 1 and
      // 2; a repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): Library {
        var name_: String? = null
        var version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name_ = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Library(
          name_ = name_,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Keeps name_ and version as they are and drops only the unknown bytes.
      override fun redact(`value`: Library): Library = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets a Library pass through an Android Parcel, with ADAPTER doing the conversion.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Library> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
