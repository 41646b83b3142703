/*
 * Defines a Wire proto2 message and four nested messages, none of which declares a field, so every
 * byte they hold is kept in unknownFields. Each type's ADAPTER decodes by collecting every tag as
 * an unknown field and encodes by writing those bytes back unchanged, so any payload round-trips
 * byte for byte. Builders and copy carry the same unknownFields. Equality and hashing compare only
 * those bytes, and redact empties them. The outer ADAPTER does not write the nested messages: each
 * nested type has its own ADAPTER and is encoded separately.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class PowerFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PowerFeatureMessage, PowerFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with this message's unknownFields, so calling build() on it without changes
   * gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknownFields bytes match:
   * an empty message is not equal to one that preserved data.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PowerFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, which keeps hash-based collections consistent with
   * equality.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints empty braces, even when unknownFields holds data, so logs do not show preserved
   * payload bytes.
   */
  override fun toString(): String = "PowerFeatureMessage{}"

  /**
   * The only value that can be replaced is unknownFields; with the default argument this gives an
   * equal but separate instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): PowerFeatureMessage =
      PowerFeatureMessage(unknownFields)

  /**
   * A message with no declared fields that is nested by name only: the outer message has no field
   * that holds it.
   */
  class InitializePowerFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializePowerFeature,
      InitializePowerFeature.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializePowerFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InitializePowerFeature{}"

    fun copy(unknownFields: ByteString = this.unknownFields): InitializePowerFeature =
        InitializePowerFeature(unknownFields)

    // build() hands over whatever unknown fields were added, for example through newBuilder, as
    // the new message's unknownFields.
    class Builder : Message.Builder<InitializePowerFeature,
        InitializePowerFeature.Builder>() {
      override fun build(): InitializePowerFeature = InitializePowerFeature(
          buildUnknownFields()
      )
    }

    // The ADAPTER is passed to the Message constructor, so every instance encodes and decodes
    // through it.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializePowerFeature> = object :
          ProtoAdapter<InitializePowerFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializePowerFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.InitializePowerFeature",
        PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        // The size is exactly the stored byte count because nothing else is written; for example,
        // 2 retained bytes give 2, and an empty message gives 0.
        override fun encodedSize(`value`: InitializePowerFeature): Int {
          var size = value.unknownFields.size
          return size
        }

        // The stored bytes are written as they are, with no tag or length prefix added, because
        // they were kept as already-encoded fields.
        override fun encode(writer: ProtoWriter, `value`: InitializePowerFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, but with only one chunk to write, the
        // output matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: InitializePowerFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is read as an unknown field. For example, an input holding field 1 as a varint
        // 5 (bytes 08 05) is kept as those 2 bytes and re-encoded as 08 05.
        override fun decode(reader: ProtoReader): InitializePowerFeature {
          var unknownFields = reader.forEachTag(reader::readUnknownField)
          return InitializePowerFeature(
              unknownFields
          )
        }

        // Redacting drops all retained bytes, so the result encodes to zero bytes and equals a
        // newly built instance.
        override fun redact(`value`: InitializePowerFeature): InitializePowerFeature = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Wire messages are Java-serializable, and this fixes the serial version, so serialized
       * forms stay compatible while the class shape is unchanged.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Shaped like InitializePowerFeature: it has no declared fields and its content is only the
   * unknown bytes passed through by its own ADAPTER.
   */
  class RequestPowerStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestPowerStatus,
      RequestPowerStatus.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestPowerStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "RequestPowerStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): RequestPowerStatus =
        RequestPowerStatus(unknownFields)

    class Builder : Message.Builder<RequestPowerStatus, RequestPowerStatus.Builder>() {
      override fun build(): RequestPowerStatus = RequestPowerStatus(
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestPowerStatus> = object :
          ProtoAdapter<RequestPowerStatus>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestPowerStatus::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.RequestPowerStatus",
        PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        override fun encodedSize(`value`: RequestPowerStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RequestPowerStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: RequestPowerStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Reading stops at the end of the enclosing message, so bytes that follow, such as later
        // fields of an outer message, are not taken in.
        override fun decode(reader: ProtoReader): RequestPowerStatus {
          var unknownFields = reader.forEachTag(reader::readUnknownField)
          return RequestPowerStatus(
              unknownFields
          )
        }

        override fun redact(`value`: RequestPowerStatus): RequestPowerStatus = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Another field-less message. Its type URL names it as nested in PowerFeatureMessage, which
   * keeps it separate from the other nested types when packed by URL.
   */
  class PowerOff(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PowerOff, PowerOff.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PowerOff) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "PowerOff{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PowerOff = PowerOff(unknownFields)

    class Builder : Message.Builder<PowerOff, PowerOff.Builder>() {
      override fun build(): PowerOff = PowerOff(
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PowerOff> = object : ProtoAdapter<PowerOff>(
        FieldEncoding.LENGTH_DELIMITED, 
        PowerOff::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.PowerOff", 
        PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        override fun encodedSize(`value`: PowerOff): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PowerOff) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PowerOff) {
          writer.writeBytes(value.unknownFields)
        }

        // Unrecognised tags of any wire type are kept in order, so forwarding a decoded PowerOff
        // preserves what the sender wrote.
        override fun decode(reader: ProtoReader): PowerOff {
          var unknownFields = reader.forEachTag(reader::readUnknownField)
          return PowerOff(
              unknownFields
          )
        }

        override fun redact(`value`: PowerOff): PowerOff = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Follows the same pattern as the other nested types: the whole content lives in unknownFields,
   * and its ADAPTER copies the bytes through unchanged.
   */
  class Reboot(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Reboot, Reboot.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Reboot) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "Reboot{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Reboot = Reboot(unknownFields)

    class Builder : Message.Builder<Reboot, Reboot.Builder>() {
      override fun build(): Reboot = Reboot(
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Reboot> = object : ProtoAdapter<Reboot>(
        FieldEncoding.LENGTH_DELIMITED, 
        Reboot::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.Reboot", 
        PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        override fun encodedSize(`value`: Reboot): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Reboot) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Reboot) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Reboot {
          var unknownFields = reader.forEachTag(reader::readUnknownField)
          return Reboot(
              unknownFields
          )
        }

        // As with the other types, redaction clears everything, because none of this message's
        // content is a declared field.
        override fun redact(`value`: Reboot): Reboot = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Handles only the outer message's own bytes; the nested types above are not read or written
   * here.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PowerFeatureMessage> = object :
        ProtoAdapter<PowerFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      PowerFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage", 
      PROTO_2, 
      null, 
      "power_message.proto"
    ) {
      override fun encodedSize(`value`: PowerFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PowerFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PowerFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // Any nested message sent inside this one, under whatever tag, is kept as opaque unknown
      // bytes and is not decoded into the nested classes.
      override fun decode(reader: ProtoReader): PowerFeatureMessage {
        var unknownFields = reader.forEachTag(reader::readUnknownField)
        return PowerFeatureMessage(
            unknownFields
        )
      }

      override fun redact(`value`: PowerFeatureMessage): PowerFeatureMessage = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The only way to build with content is through unknownFields added to the builder; a builder
   * with nothing added yields the empty message.
   */
  class Builder : Message.Builder<PowerFeatureMessage, Builder>() {
    override fun build(): PowerFeatureMessage = PowerFeatureMessage(
        buildUnknownFields()
    )
  }
}
