/*
 * Describes the client application with nine optional fields under tags 1 to 9: seven strings, a
 * BuildType enum and a boolean, all declared with proto3 syntax. A value is built through the
 * constructor, copy or Builder, each of which passes the same nine fields plus unknownFields
 * along, and the companion ADAPTER encodes it in ascending tag order or reads it back. While
 * decoding, a build type number that the enum adapter rejects is kept as an unknown varint instead
 * of being lost, so it is written out again on re-encode. Redaction clears only the unknown bytes
 * and keeps every named field.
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
 * Every field defaults to null, meaning not set; equals, hashCode, toString and the adapter treat
 * null as absent.
 */
class Application(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val package_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val engine: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val public_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val build_sha: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.BuildType#ADAPTER",
  )
  @JvmField
  val build_type: BuildType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_super_pos: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val user_agent: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val sq_app_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val mode_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Application, Application.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields and the unknown bytes, so calling build() on an unchanged builder
   * carries every value over.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.package_id = package_id
    builder.engine = engine
    builder.public_version = public_version
    builder.build_sha = build_sha
    builder.build_type = build_type
    builder.is_super_pos = is_super_pos
    builder.user_agent = user_agent
    builder.sq_app_id = sq_app_id
    builder.mode_id = mode_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Application) return false
    // Unknown bytes are compared first, then the nine fields in tag order; the first mismatch
    // returns false.
    if (unknownFields != other.unknownFields) return false
    if (package_id != other.package_id) return false
    if (engine != other.engine) return false
    if (public_version != other.public_version) return false
    if (build_sha != other.build_sha) return false
    if (build_type != other.build_type) return false
    if (is_super_pos != other.is_super_pos) return false
    if (user_agent != other.user_agent) return false
    if (sq_app_id != other.sq_app_id) return false
    if (mode_id != other.mode_id) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // The hash is unknownFields' hash folded with the nine fields in tag order, each step as
      // result * 37 + fieldHash, with null counting as 0. Int arithmetic wraps silently on
      // overflow.
      result = unknownFields.hashCode()
      result = result * 37 + (package_id?.hashCode() ?: 0)
      result = result * 37 + (engine?.hashCode() ?: 0)
      result = result * 37 + (public_version?.hashCode() ?: 0)
      result = result * 37 + (build_sha?.hashCode() ?: 0)
      // Enum hashing uses the enum constant's own hashCode, not its wire number.
      result = result * 37 + (build_type?.hashCode() ?: 0)
      result = result * 37 + (is_super_pos?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      result = result * 37 + (sq_app_id?.hashCode() ?: 0)
      result = result * 37 + (mode_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before printing, while build_type and is_super_pos are
    // printed directly; unset fields are omitted, so an empty value prints as Application{}.
    if (package_id != null) result += """package_id=${sanitize(package_id)}"""
    if (engine != null) result += """engine=${sanitize(engine)}"""
    if (public_version != null) result += """public_version=${sanitize(public_version)}"""
    if (build_sha != null) result += """build_sha=${sanitize(build_sha)}"""
    if (build_type != null) result += """build_type=${build_type}"""
    if (is_super_pos != null) result += """is_super_pos=${is_super_pos}"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    if (sq_app_id != null) result += """sq_app_id=${sanitize(sq_app_id)}"""
    if (mode_id != null) result += """mode_id=${sanitize(mode_id)}"""
    return result.joinToString(prefix = "Application{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value; passing null explicitly clears that field.
   */
  fun copy(
    package_id: String? = this.package_id,
    engine: String? = this.engine,
    public_version: String? = this.public_version,
    build_sha: String? = this.build_sha,
    build_type: BuildType? = this.build_type,
    is_super_pos: Boolean? = this.is_super_pos,
    user_agent: String? = this.user_agent,
    sq_app_id: String? = this.sq_app_id,
    mode_id: String? = this.mode_id,
    unknownFields: ByteString = this.unknownFields,
  ): Application = Application(package_id, engine, public_version, build_sha, build_type, is_super_pos, user_agent, sq_app_id, mode_id, unknownFields)

  class Builder : Message.Builder<Application, Builder>() {
    @JvmField
    var package_id: String? = null

    @JvmField
    var engine: String? = null

    @JvmField
    var public_version: String? = null

    @JvmField
    var build_sha: String? = null

    @JvmField
    var build_type: BuildType? = null

    @JvmField
    var is_super_pos: Boolean? = null

    @JvmField
    var user_agent: String? = null

    @JvmField
    var sq_app_id: String? = null

    @JvmField
    var mode_id: String? = null

    // Each setter stores its value as given, null included, and returns the same builder for
    // chaining.
    fun package_id(package_id: String?): Builder {
      this.package_id = package_id
      return this
    }

    fun engine(engine: String?): Builder {
      this.engine = engine
      return this
    }

    fun public_version(public_version: String?): Builder {
      this.public_version = public_version
      return this
    }

    fun build_sha(build_sha: String?): Builder {
      this.build_sha = build_sha
      return this
    }

    fun build_type(build_type: BuildType?): Builder {
      this.build_type = build_type
      return this
    }

    fun is_super_pos(is_super_pos: Boolean?): Builder {
      this.is_super_pos = is_super_pos
      return this
    }

    fun user_agent(user_agent: String?): Builder {
      this.user_agent = user_agent
      return this
    }

    fun sq_app_id(sq_app_id: String?): Builder {
      this.sq_app_id = sq_app_id
      return this
    }

    fun mode_id(mode_id: String?): Builder {
      this.mode_id = mode_id
      return this
    }

    // Uses buildUnknownFields() so unknown data added through newBuilder goes into the new
    // instance.
    override fun build(): Application = Application(
      package_id = package_id,
      engine = engine,
      public_version = public_version,
      build_sha = build_sha,
      build_type = build_type,
      is_super_pos = is_super_pos,
      user_agent = user_agent,
      sq_app_id = sq_app_id,
      mode_id = mode_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Application> = object : ProtoAdapter<Application>(
      FieldEncoding.LENGTH_DELIMITED,
      Application::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Application",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages.proto"
    ) {
      override fun encodedSize(`value`: Application): Int {
        var size = value.unknownFields.size
        // Each field adds its tag and payload size; the total must match the bytes that both
        // encode overloads write.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.engine)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.public_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.build_sha)
        // The enum is sized through BuildType.ADAPTER.
        size += BuildType.ADAPTER.encodedSizeWithTag(5, value.build_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_super_pos)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_agent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.sq_app_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.mode_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Application) {
        // Fields are written in ascending tag order, 1 to 9, followed by the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.engine)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.public_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.build_sha)
        BuildType.ADAPTER.encodeWithTag(writer, 5, value.build_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_super_pos)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sq_app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mode_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Application) {
        // Unknown bytes first and tags from 9 down to 1 here give the same front-to-back order as
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mode_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sq_app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_super_pos)
        BuildType.ADAPTER.encodeWithTag(writer, 5, value.build_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.build_sha)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.public_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.engine)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_id)
      }

      override fun decode(reader: ProtoReader): Application {
        // Each local stays null unless its tag is read; a tag seen again overwrites the earlier
        // value.
        var package_id: String? = null
        var engine: String? = null
        var public_version: String? = null
        var build_sha: String? = null
        var build_type: BuildType? = null
        var is_super_pos: Boolean? = null
        var user_agent: String? = null
        var sq_app_id: String? = null
        var mode_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> package_id = ProtoAdapter.STRING.decode(reader)
            2 -> engine = ProtoAdapter.STRING.decode(reader)
            3 -> public_version = ProtoAdapter.STRING.decode(reader)
            4 -> build_sha = ProtoAdapter.STRING.decode(reader)
            // Only the enum field is guarded, because its number may not match any BuildType
            // constant.
            5 -> try {
              build_type = BuildType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The rejected number is kept as an unknown varint under tag 5 and build_type keeps
              // its prior value; e.g. if 7 is rejected, the pair (5, VARINT, 7) is added to
              // unknownFields and comes back out on the next encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> is_super_pos = ProtoAdapter.BOOL.decode(reader)
            7 -> user_agent = ProtoAdapter.STRING.decode(reader)
            8 -> sq_app_id = ProtoAdapter.STRING.decode(reader)
            9 -> mode_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Application(
          package_id = package_id,
          engine = engine,
          public_version = public_version,
          build_sha = build_sha,
          build_type = build_type,
          is_super_pos = is_super_pos,
          user_agent = user_agent,
          sq_app_id = sq_app_id,
          mode_id = mode_id,
          unknownFields = unknownFields
        )
      }

      // All nine named fields pass through unchanged, and only unrecognised data is removed.
      override fun redact(`value`: Application): Application = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so the parcel contents match the encoding
     * above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Application> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
