/*
 * Describes an operating system as a protobuf message: an enum under tag 1 and four optional
 * strings under tags 2 to 5. ADAPTER works out the size, encodes in forward and reverse order, and
 * decodes, turning enum numbers it does not know into unknown fields instead of failing. Builder
 * holds the same five fields in mutable form; newBuilder fills it from a message and build makes a
 * new one. A field added here must be handled in the constructor, newBuilder, equals, hashCode,
 * toString, copy, Builder and all four adapter methods.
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

/**
 * Every field is nullable and null means absent; unknownFields keeps bytes of tags other than 1 to
 * 5 so they are written back on encode.
 */
class OperatingSystem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.OperatingSystemName#ADAPTER",
  )
  @JvmField
  val name_: OperatingSystemName? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val build_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val build_version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val distribution: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OperatingSystem, OperatingSystem.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each of the five fields and the unknown bytes, so newBuilder().build() equals the
   * original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name_ = name_
    builder.version = version
    builder.build_id = build_id
    builder.build_version = build_version
    builder.distribution = distribution
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns false as soon as the unknown bytes or any one of the five fields differ; name_ is
   * compared with the enum's equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OperatingSystem) return false
    if (unknownFields != other.unknownFields) return false
    if (name_ != other.name_) return false
    if (version != other.version) return false
    if (build_id != other.build_id) return false
    if (build_version != other.build_version) return false
    if (distribution != other.distribution) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // Folds the fields in tag order, multiplying by 37 each time and adding 0 for null. With all
    // five null the result is unknownFields.hashCode() times 69343957, which is 37 to the fifth
    // power, with Int overflow wrapping. A result of 0 is never cached.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name_?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (build_id?.hashCode() ?: 0)
      result = result * 37 + (build_version?.hashCode() ?: 0)
      result = result * 37 + (distribution?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear; name_ is printed with the enum's own toString while the four
   * strings pass through sanitize. With nothing set the output is OperatingSystem{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name_ != null) result += """name_=${name_}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (build_id != null) result += """build_id=${sanitize(build_id)}"""
    if (build_version != null) result += """build_version=${sanitize(build_version)}"""
    if (distribution != null) result += """distribution=${sanitize(distribution)}"""
    return result.joinToString(prefix = "OperatingSystem{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only named arguments change, and an explicit
   * null clears that field.
   */
  fun copy(
    name_: OperatingSystemName? = this.name_,
    version: String? = this.version,
    build_id: String? = this.build_id,
    build_version: String? = this.build_version,
    distribution: String? = this.distribution,
    unknownFields: ByteString = this.unknownFields,
  ): OperatingSystem = OperatingSystem(name_, version, build_id, build_version, distribution, unknownFields)

  /**
   * Plain mutable holder with chaining setters; nothing is checked until build, and unknown bytes
   * are held by the base class.
   */
  class Builder : Message.Builder<OperatingSystem, Builder>() {
    @JvmField
    var name_: OperatingSystemName? = null

    @JvmField
    var version: String? = null

    @JvmField
    var build_id: String? = null

    @JvmField
    var build_version: String? = null

    @JvmField
    var distribution: String? = null

    fun name_(name_: OperatingSystemName?): Builder {
      this.name_ = name_
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun build_id(build_id: String?): Builder {
      this.build_id = build_id
      return this
    }

    fun build_version(build_version: String?): Builder {
      this.build_version = build_version
      return this
    }

    fun distribution(distribution: String?): Builder {
      this.distribution = distribution
      return this
    }

    // Passes the current field values and the collected unknown bytes to the constructor; later
    // changes to the Builder do not affect the returned message.
    override fun build(): OperatingSystem = OperatingSystem(
      name_ = name_,
      version = version,
      build_id = build_id,
      build_version = build_version,
      distribution = distribution,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The descriptor arguments give the wire encoding used when nested, the type URL used for Any,
     * proto3 syntax and the source .proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OperatingSystem> = object : ProtoAdapter<OperatingSystem>(
      FieldEncoding.LENGTH_DELIMITED,
      OperatingSystem::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.OperatingSystem",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages.proto"
    ) {
      // Must stay in step with encode; each adapter returns 0 for a null value, so absent fields
      // cost nothing.
      override fun encodedSize(`value`: OperatingSystem): Int {
        var size = value.unknownFields.size
        size += OperatingSystemName.ADAPTER.encodedSizeWithTag(1, value.name_)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.build_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.build_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.distribution)
        return size
      }

      // Fields are written in tag order 1 to 5, then the unknown bytes, so unknown fields from the
      // input move to the end after a round trip.
      override fun encode(writer: ProtoWriter, `value`: OperatingSystem) {
        OperatingSystemName.ADAPTER.encodeWithTag(writer, 1, value.name_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.build_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.distribution)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: OperatingSystem) {
        // Written first so it ends up last, matching the forward encoder's layout.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.distribution)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.build_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        OperatingSystemName.ADAPTER.encodeWithTag(writer, 1, value.name_)
      }

      // Locals start as null so a missing tag stays absent; forEachTag reads to the end of this
      // message and returns the bytes of every tag treated as unknown. A repeated tag overwrites
      // the earlier value.
      override fun decode(reader: ProtoReader): OperatingSystem {
        var name_: OperatingSystemName? = null
        var version: String? = null
        var build_id: String? = null
        var build_version: String? = null
        var distribution: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no OperatingSystemName constant throws. It is caught and the raw
            // number is stored as a varint unknown field under tag 1, so re-encoding keeps it.
            // name_ keeps whatever it held before, which is null unless an earlier tag 1 decoded.
            1 -> try {
              name_ = OperatingSystemName.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> build_id = ProtoAdapter.STRING.decode(reader)
            4 -> build_version = ProtoAdapter.STRING.decode(reader)
            5 -> distribution = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OperatingSystem(
          name_ = name_,
          version = version,
          build_id = build_id,
          build_version = build_version,
          distribution = distribution,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; the enum and all four strings are kept unchanged.
      override fun redact(`value`: OperatingSystem): OperatingSystem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets an OperatingSystem pass through an Android Parcel, with ADAPTER doing the conversion.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OperatingSystem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
