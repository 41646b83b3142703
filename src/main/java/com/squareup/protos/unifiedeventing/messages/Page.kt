/*
 * Defines an immutable protobuf message that holds five optional string fields describing a page,
 * under tags 1 to 5, plus any unrecognized bytes. Callers can create one directly, through copy,
 * or through Builder, whose build step adds the unknown bytes it has collected. newBuilder works
 * the other way and loads every field back into a fresh Builder. The companion ADAPTER sizes,
 * writes, reads and redacts messages, and CREATOR reuses it so parceling goes through the same
 * binary encoding. Unknown bytes pass through every one of these paths, so equality and
 * re-encoding keep tags this code does not recognize.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property maps to its WireField tag. A null value means the field is absent and is skipped
 * when encoding, so a Page with all fields null encodes to only its unknown bytes.
 */
class Page(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val referrer: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val search: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val title: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Page, Page.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies all five fields and the unknown bytes, so calling build() on the untouched result
   * yields a Page equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.path = path
    builder.referrer = referrer
    builder.search = search
    builder.title = title
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Page) return false
    // Unknown bytes take part in equality, so two pages with the same known fields but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (referrer != other.referrer) return false
    if (search != other.search) return false
    if (title != other.title) return false
    if (url != other.url) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really works out to 0 is therefore recomputed on every call. Each null field adds 0
   * before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (referrer?.hashCode() ?: 0)
      result = result * 37 + (search?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, each passed through sanitize, so a Page with nothing set prints as
   * Page{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (path != null) result += """path=${sanitize(path)}"""
    if (referrer != null) result += """referrer=${sanitize(referrer)}"""
    if (search != null) result += """search=${sanitize(search)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields, which is why
   * redact names every field explicitly.
   */
  fun copy(
    path: String? = this.path,
    referrer: String? = this.referrer,
    search: String? = this.search,
    title: String? = this.title,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields
  ): Page = Page(path, referrer, search, title, url, unknownFields)

  /**
   * Mutable counterpart of Page. Setters return the same Builder for chaining, and nothing is
   * validated because every field may be null.
   */
  class Builder : Message.Builder<Page, Builder>() {
    @JvmField
    var path: String? = null

    @JvmField
    var referrer: String? = null

    @JvmField
    var search: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var url: String? = null

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun referrer(referrer: String?): Builder {
      this.referrer = referrer
      return this
    }

    fun search(search: String?): Builder {
      this.search = search
      return this
    }

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): Page = Page(path, referrer, search, title, url, buildUnknownFields())
  }

  companion object {
    /**
     * Single codec for Page, declared as length-delimited proto3 with this type URL and source
     * file; every serialization path in this class goes through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Page> = object : ProtoAdapter<Page>(
      FieldEncoding.LENGTH_DELIMITED, 
      Page::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Page", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // Must match exactly what encode writes: the sum of the tagged sizes of present fields plus
      // the raw unknown bytes, which are appended with no extra framing.
      override fun encodedSize(value: Page): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.path) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.referrer) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.search) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.title) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.url) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Page) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing the unknown bytes first and then tags 5
      // down to 1 gives the same byte order as the forward encode: tags 1 to 5, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: Page) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
      }

      // Fields may arrive in any order, and fields never seen stay null.
      override fun decode(reader: ProtoReader): Page {
        var path: String? = null
        var referrer: String? = null
        var search: String? = null
        var title: String? = null
        var url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value overwrites the earlier one; tags other than 1 to 5
            // are collected by forEachTag into the returned unknown bytes.
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> referrer = ProtoAdapter.STRING.decode(reader)
            3 -> search = ProtoAdapter.STRING.decode(reader)
            4 -> title = ProtoAdapter.STRING.decode(reader)
            5 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Page(
          path = path,
          referrer = referrer,
          search = search,
          title = title,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Clears every field and drops the unknown bytes, so a redacted Page carries no data at all.
      override fun redact(value: Page): Page = value.copy(
        path = null,
        referrer = null,
        search = null,
        title = null,
        url = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so they carry the same bytes as encode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
