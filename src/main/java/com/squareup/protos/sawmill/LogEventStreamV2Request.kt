/*
 * Holds a list of LogEvent messages under field tag 1, with the same structure as the other
 * sawmill stream request but with its own type URL. The companion ADAPTER handles sizing, forward
 * and reverse encoding, decoding and redaction, and passes every element to LogEvent.ADAPTER.
 * Builder, copy and newBuilder move the events and unknown bytes between instances, and CREATOR
 * builds parcels from the same adapter. Tags other than 1 are kept as unknown fields and written
 * back after the events.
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

class LogEventStreamV2Request(
  events: List<LogEvent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogEventStreamV2Request, LogEventStreamV2Request.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.sawmill.LogEvent#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * A Java-visible field whose order matches the decoded tag-1 records or the list given to the
   * constructor.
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
   * Unknown bytes are compared first, so equal event lists alone do not make two requests equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventStreamV2Request) return false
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
      // Worked case: unknownFields hashing to 4 and events to 5 gives 4 * 37 + 5 = 153.
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-empty list is printed, so an empty request shows as LogEventStreamV2Request{}.
    if (events.isNotEmpty()) result += """events=${events}"""
    return result.joinToString(prefix = "LogEventStreamV2Request{", separator = ", ", postfix = "}")
  }

  fun copy(
    events: List<LogEvent> = this.events,
    unknownFields: ByteString = this.unknownFields,
  ): LogEventStreamV2Request = LogEventStreamV2Request(events, unknownFields)

  class Builder : Message.Builder<LogEventStreamV2Request, Builder>() {
    @JvmField
    var events: List<LogEvent> = emptyList()

    // Rejects a list containing null elements before storing it; returns the same builder so calls
    // can be chained.
    fun events(events: List<LogEvent>): Builder {
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    override fun build(): LogEventStreamV2Request = LogEventStreamV2Request(
      events = events,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogEventStreamV2Request> = object : ProtoAdapter<LogEventStreamV2Request>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEventStreamV2Request::class,
      "type.googleapis.com/squareup.sawmill.LogEventStreamV2Request",
      Syntax.PROTO_2,
      null,
      "squareup/sawmill/service.proto"
    ) {
      override fun encodedSize(`value`: LogEventStreamV2Request): Int {
        var size = value.unknownFields.size
        // Counts a tag and length prefix for every element, since each event becomes its own
        // record.
        size += LogEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEventStreamV2Request) {
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        // Writing the known field first and the unknown bytes last gives the byte order that the
        // reverse writer also produces.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: LogEventStreamV2Request) {
        writer.writeBytes(value.unknownFields)
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      override fun decode(reader: ProtoReader): LogEventStreamV2Request {
        val events = mutableListOf<LogEvent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record adds one event, keeping arrival order.
            1 -> events.add(LogEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEventStreamV2Request(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Events are emptied one by one through LogEvent.ADAPTER, so the event count is kept while
      // their content and the request's unknown bytes are dropped.
      override fun redact(`value`: LogEventStreamV2Request): LogEventStreamV2Request = value.copy(
        events = value.events.redactElements(LogEvent.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogEventStreamV2Request> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
