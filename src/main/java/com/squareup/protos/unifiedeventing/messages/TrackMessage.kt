/*
 * TrackMessage is a protobuf message carrying an event name (tag 1) and its properties (tag 2) as
 * optional strings, plus any unrecognised tags as unknown bytes. ADAPTER sizes, encodes and
 * decodes those tags. The builder and copy rebuild instances from the same three values, and
 * equals, hashCode and toString all read them. Both strings default to null, and a null string is
 * left out of the encoding.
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

class TrackMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val properties: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TrackMessage, TrackMessage.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder starts from the current values and unknown bytes, so calling build() without
    // changes yields an equal message.
    builder.event = event
    builder.properties = properties
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackMessage) return false
    // Unknown bytes take part in equality, so two messages with the same event and properties but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (properties != other.properties) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With u
      // and p as the hashes of the unknown bytes and the properties, a null event gives u*37*37 +
      // p.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (properties?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with only an event lists just event=, its value passed
    // through sanitize.
    if (event != null) result += """event=${sanitize(event)}"""
    if (properties != null) result += """properties=${sanitize(properties)}"""
    return result.joinToString(prefix = "TrackMessage{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: String? = this.event,
    properties: String? = this.properties,
    unknownFields: ByteString = this.unknownFields,
  ): TrackMessage = TrackMessage(event, properties, unknownFields)

  class Builder : Message.Builder<TrackMessage, Builder>() {
    @JvmField
    var event: String? = null

    @JvmField
    var properties: String? = null

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun properties(properties: String?): Builder {
      this.properties = properties
      return this
    }

    override fun build(): TrackMessage = TrackMessage(
      event = event,
      properties = properties,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackMessage> = object : ProtoAdapter<TrackMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      TrackMessage::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.TrackMessage",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages.proto"
    ) {
      override fun encodedSize(`value`: TrackMessage): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null string, so unset fields add nothing to the size.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.properties)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TrackMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.properties)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackMessage) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
      }

      override fun decode(reader: ProtoReader): TrackMessage {
        var event: String? = null
        var properties: String? = null
        // A repeated tag overwrites the earlier value, so the last event or properties read wins;
        // any other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> properties = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackMessage(
          event = event,
          properties = properties,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; event and properties stay as they are.
      override fun redact(`value`: TrackMessage): TrackMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER's encoding, so a parcelled message keeps its unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TrackMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
