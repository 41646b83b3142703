/*
 * Wraps a repeated list of LogEvent messages under field tag 1 as a request body. Values enter
 * through the constructor, copy or Builder, and leave through the companion ADAPTER, which sizes,
 * encodes forward or in reverse, decodes and redacts, handing each element to LogEvent.ADAPTER.
 * CREATOR builds parcels from that same adapter. Tags other than 1 survive a decode and re-encode
 * because they are collected into unknownFields and written after the events.
 */
package com.squareup.protos.sawmill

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class LogEventStreamRequest(
  events: List<LogEvent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogEventStreamRequest, LogEventStreamRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.sawmill.LogEvent#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Exposed to Java as a plain field; element order follows the order in which tag-1 records were
   * decoded or the order of the list passed in.
   */
  @JvmField
  val events: List<LogEvent> = immutableCopyOf("events", events)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two requests with the same events but different
   * unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventStreamRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked case: if unknownFields hashes to 1 and events to 2, the result is 1 * 37 + 2 = 39.
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a request with no events prints as LogEventStreamRequest{}.
    if (events.isNotEmpty()) result += """events=${events}"""
    return result.joinToString(prefix = "LogEventStreamRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    events: List<LogEvent> = this.events,
    unknownFields: ByteString = this.unknownFields,
  ): LogEventStreamRequest = LogEventStreamRequest(events, unknownFields)

  class Builder : Message.Builder<LogEventStreamRequest, Builder>() {
    @JvmField
    var events: List<LogEvent> = emptyList()

    fun events(events: List<LogEvent>): Builder {
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    override fun build(): LogEventStreamRequest = LogEventStreamRequest(
      events = events,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogEventStreamRequest> = object : ProtoAdapter<LogEventStreamRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEventStreamRequest::class,
      "type.googleapis.com/squareup.sawmill.LogEventStreamRequest",
      Syntax.PROTO_2,
      null,
      "squareup/sawmill/service.proto"
    ) {
      override fun encodedSize(`value`: LogEventStreamRequest): Int {
        var size = value.unknownFields.size
        // Each element is counted with its own tag and length prefix, because repeated message
        // fields are written as one record per element, not packed.
        size += LogEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEventStreamRequest) {
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        // Unknown bytes follow the known field, so re-encoding a decoded request moves any
        // unrecognised data to the end.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: LogEventStreamRequest) {
        writer.writeBytes(value.unknownFields)
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      override fun decode(reader: ProtoReader): LogEventStreamRequest {
        val events = mutableListOf<LogEvent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one event, so repeated records build up the list in
            // arrival order.
            1 -> events.add(LogEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEventStreamRequest(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each event is redacted through LogEvent.ADAPTER, which empties it, so a request holding
      // three events redacts to three empty events with no unknown bytes.
      override fun redact(`value`: LogEventStreamRequest): LogEventStreamRequest = value.copy(
        events = value.events.redactElements(LogEvent.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogEventStreamRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
