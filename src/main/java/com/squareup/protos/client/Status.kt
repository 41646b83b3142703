/*
 * Status is a proto2 message carrying an optional localized title (tag 1) and an optional
 * localized description (tag 2), plus any unrecognized tags it was decoded with. Instances are
 * immutable: newBuilder or copy produce changed versions, and build creates the instance. ADAPTER
 * computes sizes, encodes the fields in tag order with unknown fields last, decodes them back
 * while collecting unknown tags, and redacts by stripping unknown fields. CREATOR routes Android
 * parcels through ADAPTER.
 */
package com.squareup.protos.client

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

class Status(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val localized_title: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val localized_description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Status, Status.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder lets build() emit them again, so newBuilder().build()
   * equals the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.localized_title = localized_title
    builder.localized_description = localized_description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Status) return false
    // The order of the checks only affects speed; any field that differs, unknown bytes included,
    // makes the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (localized_title != other.localized_title) return false
    if (localized_description != other.localized_description) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with unknown-field hash u, title hash t and no description, the result is (u*37 +
      // t)*37 + 0.
      result = result * 37 + (localized_title?.hashCode() ?: 0)
      result = result * 37 + (localized_description?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A field that is null is omitted entirely, so Status{} means both strings are absent.
    if (localized_title != null) result += """localized_title=${sanitize(localized_title)}"""
    if (localized_description != null) result += """localized_description=${sanitize(localized_description)}"""
    return result.joinToString(prefix = "Status{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults come from this instance, so copy(localized_title = null) clears only the title and
   * keeps the description and the unknown bytes.
   */
  fun copy(
    localized_title: String? = this.localized_title,
    localized_description: String? = this.localized_description,
    unknownFields: ByteString = this.unknownFields,
  ): Status = Status(localized_title, localized_description, unknownFields)

  class Builder : Message.Builder<Status, Builder>() {
    @JvmField
    var localized_title: String? = null

    @JvmField
    var localized_description: String? = null

    fun localized_title(localized_title: String?): Builder {
      this.localized_title = localized_title
      return this
    }

    fun localized_description(localized_description: String?): Builder {
      this.localized_description = localized_description
      return this
    }

    // build attaches whatever unknown fields were added to the builder, such as those copied over
    // by newBuilder.
    override fun build(): Status = Status(
      localized_title = localized_title,
      localized_description = localized_description,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Status> = object : ProtoAdapter<Status>(
      FieldEncoding.LENGTH_DELIMITED,
      Status::class,
      "type.googleapis.com/squareup.client.Status",
      Syntax.PROTO_2,
      null,
      "squareup/client/status.proto"
    ) {
      override fun encodedSize(`value`: Status): Int {
        var size = value.unknownFields.size
        // A null string contributes 0 bytes. A 200-character ASCII description costs 1 key byte, 2
        // length bytes (200 needs two varint bytes) and 200 data bytes, 203 in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.localized_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_description)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Status) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_description)
        // Unknown fields are appended after tags 1 and 2, which matches the size that encodedSize
        // counted.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Status) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_title)
      }

      override fun decode(reader: ProtoReader): Status {
        var localized_title: String? = null
        var localized_description: String? = null
        // Any tag other than 1 or 2 is kept verbatim, so fields this class does not declare
        // survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the second value replaces the first.
            1 -> localized_title = ProtoAdapter.STRING.decode(reader)
            2 -> localized_description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Status(
          localized_title = localized_title,
          localized_description = localized_description,
          unknownFields = unknownFields
        )
      }

      // The localized strings are kept and only the unknown bytes are removed, so a Status that
      // has none redacts to an equal copy.
      override fun redact(`value`: Status): Status = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Status> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
