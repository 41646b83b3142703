/*
 * Defines two proto2 messages with no declared fields: the outer eventlog feature message and a
 * nested InitializeEventLogFeature. Each one's only content is the unknown-field bytes it carries.
 * Each type has a Builder, which newBuilder fills with those bytes, and a companion ProtoAdapter
 * that sizes, encodes, decodes and redacts by handling the unknown fields alone. Decoding reads
 * every tag into the unknown-field buffer and encoding writes those bytes back unchanged, so a
 * round trip keeps data from fields this schema does not declare.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * ReaderInput message for the eventlog feature.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class EventLogFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EventLogFeatureMessage, EventLogFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown fields, so calling build() on it gives back an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields())
    return builder
  }

  /**
   * Equality rests only on the unknown-field bytes, since there are no declared fields; two
   * instances with empty bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventLogFeatureMessage) return false
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, which keeps the two consistent.
   */
  override fun hashCode(): Int = unknownFields().hashCode()

  override fun toString(): String {
    // The list stays empty because there are no fields to print, so the result is always
    // EventLogFeatureMessage{} and unknown fields are never shown.
    val result = mutableListOf<String>()
    return "EventLogFeatureMessage{${result.joinToString(", ")}}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields()): EventLogFeatureMessage =
      EventLogFeatureMessage(unknownFields)

  class Builder : Message.Builder<EventLogFeatureMessage, Builder>() {
    // buildUnknownFields returns whatever was passed to addUnknownFields, which is the message's
    // whole content.
    override fun build(): EventLogFeatureMessage = EventLogFeatureMessage(
        buildUnknownFields()
    )
  }

  /**
   * Follows the same pattern as the outer message: its content is only unknown-field bytes,
   * handled by its own adapter below.
   */
  class InitializeEventLogFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeEventLogFeature, InitializeEventLogFeature.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeEventLogFeature) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return "InitializeEventLogFeature{${result.joinToString(", ")}}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields()): InitializeEventLogFeature =
        InitializeEventLogFeature(unknownFields)

    class Builder : Message.Builder<InitializeEventLogFeature, Builder>() {
      override fun build(): InitializeEventLogFeature = InitializeEventLogFeature(
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeEventLogFeature> = object : ProtoAdapter<InitializeEventLogFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeEventLogFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.EventLogFeatureMessage.InitializeEventLogFeature", 
        Syntax.PROTO_2, 
        null, 
        "eventlog_message.proto"
      ) {
        // Size is just the byte count of the unknown fields; for example, 5 retained bytes give 5,
        // and an empty message gives 0.
        override fun encodedSize(value: InitializeEventLogFeature): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: InitializeEventLogFeature) {
          writer.writeBytes(value.unknownFields())
        }

        // The reverse writer writes the same bytes as the forward one, so both encoding paths
        // agree with encodedSize.
        override fun encode(writer: ReverseProtoWriter, value: InitializeEventLogFeature) {
          writer.writeBytes(value.unknownFields())
        }

        override fun decode(reader: ProtoReader): InitializeEventLogFeature {
          // The message declares no fields, so every tag is kept as an unknown field.
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return InitializeEventLogFeature(
            unknownFields = unknownFields
          )
        }

        // Redaction drops every unknown field, so a redacted instance encodes to zero bytes and
        // equals a freshly built one.
        override fun redact(value: InitializeEventLogFeature): InitializeEventLogFeature =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventLogFeatureMessage> = object : ProtoAdapter<EventLogFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventLogFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.EventLogFeatureMessage", 
      Syntax.PROTO_2, 
      null, 
      "eventlog_message.proto"
    ) {
      // Returns the same number of bytes that encode writes; with no declared fields, that is the
      // unknown-field length alone.
      override fun encodedSize(value: EventLogFeatureMessage): Int {
        var size = value.unknownFields().size
        return size
      }

      // Writes the retained unknown fields unchanged, so tags read by decode survive a round trip.
      override fun encode(writer: ProtoWriter, value: EventLogFeatureMessage) {
        writer.writeBytes(value.unknownFields())
      }

      override fun encode(writer: ReverseProtoWriter, value: EventLogFeatureMessage) {
        writer.writeBytes(value.unknownFields())
      }

      override fun decode(reader: ProtoReader): EventLogFeatureMessage {
        // The message declares no fields, so every tag is kept as an unknown field.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return EventLogFeatureMessage(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields leaves nothing, so every redacted EventLogFeatureMessage
      // equals EventLogFeatureMessage().
      override fun redact(value: EventLogFeatureMessage): EventLogFeatureMessage =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
