/*
 * Defines an event envelope as a proto3 message on the Wire runtime, with a builder, a binary
 * adapter and an Android Parcelable creator. Fields are read-only vals: newBuilder copies every
 * field into a mutable Builder whose build() makes a fresh instance, and copy does the same in one
 * call. ADAPTER is the single path to and from bytes, so encodedSize, both encode overloads and
 * decode must agree on tags 1 to 6 and on which fields are skipped at their default. CREATOR
 * reuses ADAPTER, so parcelling follows the same wire format.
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
import com.squareup.wire.internal.Internal
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tags 1, 2, 3 and 5 use OMIT_IDENTITY, so an empty string, 0L or null is left off the wire and
 * reads back as the same default. entity_id has no label and is nullable, so null (absent) and ""
 * (present but empty) stay distinct. track belongs to the payload oneof. Bytes under tags this
 * class does not know are kept in unknownFields and written back on encode.
 */
class UnifiedEventingMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "messageId",
  )
  @JvmField
  val message_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val timestamp: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "entityType",
  )
  @JvmField
  val entity_type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "entityId",
  )
  @JvmField
  val entity_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.Context#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val context: Context? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.unifiedeventing.messages.TrackMessage#ADAPTER",
    oneofName = "payload",
  )
  @JvmField
  val track: TrackMessage? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UnifiedEventingMessage, UnifiedEventingMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over so that a message rebuilt from its builder re-encodes the same
   * unrecognized bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message_id = message_id
    builder.timestamp = timestamp
    builder.entity_type = entity_type
    builder.entity_id = entity_id
    builder.context = context
    builder.track = track
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part, so two messages with equal known fields but different unrecognized
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnifiedEventingMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (message_id != other.message_id) return false
    if (timestamp != other.timestamp) return false
    if (entity_type != other.entity_type) return false
    if (entity_id != other.entity_id) return false
    if (context != other.context) return false
    if (track != other.track) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes on every call. Each field is folded in with
   * multiplier 37, and null counts as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message_id.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + entity_type.hashCode()
      result = result * 37 + (entity_id?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (track?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Nullable fields print only when non-null, while the three non-null fields always print, even
   * at their defaults.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message_id=${Internal.sanitize(message_id)}"""
    result += """timestamp=$timestamp"""
    result += """entity_type=${Internal.sanitize(entity_type)}"""
    if (entity_id != null) result += """entity_id=${Internal.sanitize(entity_id)}"""
    if (context != null) result += """context=$context"""
    if (track != null) result += """track=$track"""
    return result.joinToString(prefix = "UnifiedEventingMessage{", separator = ", ", postfix = "}")
  }

  /**
   * Unknown fields are kept unless a new value is passed, and redact relies on this to drop them.
   */
  fun copy(
    message_id: String = this.message_id,
    timestamp: Long = this.timestamp,
    entity_type: String = this.entity_type,
    entity_id: String? = this.entity_id,
    context: Context? = this.context,
    track: TrackMessage? = this.track,
    unknownFields: ByteString = this.unknownFields,
  ): UnifiedEventingMessage = UnifiedEventingMessage(message_id, timestamp, entity_type, entity_id,
      context, track, unknownFields)

  /**
   * Starts from the same defaults as the constructor, so build() on a fresh Builder equals a
   * default message.
   */
  class Builder : Message.Builder<UnifiedEventingMessage, Builder>() {
    @JvmField
    var message_id: String = ""

    @JvmField
    var timestamp: Long = 0L

    @JvmField
    var entity_type: String = ""

    @JvmField
    var entity_id: String? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var track: TrackMessage? = null

    fun message_id(message_id: String): Builder {
      this.message_id = message_id
      return this
    }

    fun timestamp(timestamp: Long): Builder {
      this.timestamp = timestamp
      return this
    }

    fun entity_type(entity_type: String): Builder {
      this.entity_type = entity_type
      return this
    }

    fun entity_id(entity_id: String?): Builder {
      this.entity_id = entity_id
      return this
    }

    fun context(context: Context?): Builder {
      this.context = context
      return this
    }

    fun track(track: TrackMessage?): Builder {
      this.track = track
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, as newBuilder does.
    override fun build(): UnifiedEventingMessage = UnifiedEventingMessage(
      message_id = message_id,
      timestamp = timestamp,
      entity_type = entity_type,
      entity_id = entity_id,
      context = context,
      track = track,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnifiedEventingMessage> = object :
        ProtoAdapter<UnifiedEventingMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnifiedEventingMessage::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.UnifiedEventingMessage", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/unified_eventing_message.proto"
    ) {
      // Must match encode byte for byte, because a parent message uses this size for its length
      // prefix. Example: message_id "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in
      // all, while a timestamp of 0L adds nothing.
      override fun encodedSize(value: UnifiedEventingMessage): Int {
        var size = value.unknownFields.size
        if (value.message_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_id)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
        if (value.entity_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.entity_type)
        // No guard is needed here or for track, because Wire adapters count and write nothing for
        // a null value.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.entity_id)
        if (value.context != null) size += Context.ADAPTER.encodedSizeWithTag(5, value.context)
        size += TrackMessage.ADAPTER.encodedSizeWithTag(6, value.track)
        return size
      }

      // Fields go out in ascending tag order, with unknown fields last.
      override fun encode(writer: ProtoWriter, value: UnifiedEventingMessage) {
        if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        if (value.entity_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entity_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entity_id)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 5, value.context)
        TrackMessage.ADAPTER.encodeWithTag(writer, 6, value.track)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse tag order,
      // unknown fields first, to yield the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: UnifiedEventingMessage) {
        writer.writeBytes(value.unknownFields)
        TrackMessage.ADAPTER.encodeWithTag(writer, 6, value.track)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 5, value.context)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entity_id)
        if (value.entity_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entity_type)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
      }

      // Locals start at the same defaults the encoder omits, so a field missing from the input
      // decodes to its default. A repeated tag overwrites the earlier value, and context is
      // replaced rather than merged.
      override fun decode(reader: ProtoReader): UnifiedEventingMessage {
        var message_id: String = ""
        var timestamp: Long = 0L
        var entity_type: String = ""
        var entity_id: String? = null
        var context: Context? = null
        var track: TrackMessage? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField, and these become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_id = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> entity_type = ProtoAdapter.STRING.decode(reader)
            4 -> entity_id = ProtoAdapter.STRING.decode(reader)
            5 -> context = Context.ADAPTER.decode(reader)
            6 -> track = TrackMessage.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnifiedEventingMessage(
          message_id = message_id,
          timestamp = timestamp,
          entity_type = entity_type,
          entity_id = entity_id,
          context = context,
          track = track,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown fields are dropped;
      // the string and timestamp fields are copied unchanged.
      override fun redact(value: UnifiedEventingMessage): UnifiedEventingMessage = value.copy(
        context = value.context?.let(Context.ADAPTER::redact),
        track = value.track?.let(TrackMessage.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the same protobuf bytes that encode
     * produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UnifiedEventingMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
