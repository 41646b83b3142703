/*
 * Defines a set of protobuf messages with no declared fields: LifecycleOutput, its nested Error
 * (with DuplicateCardreader and NonExistantCardReader inside it), and CreatedFeatures. Each
 * message holds only its unknown-field bytes, and each companion ADAPTER reads, writes, sizes and
 * redacts those bytes. Decoding keeps every tag it meets as an unknown field, and encoding writes
 * those bytes back unchanged, so a round trip keeps the payload byte for byte. The nesting only
 * scopes the names: no outer message holds or encodes a nested one, so each type needs its own
 * ADAPTER.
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

@RootInterfaceOption(
  fqName = "com.squareup.cardreader.ReaderMessage.ReaderOutput")
@DebugMessageOption(
  enabled = true)
/**
 * The whole state is the unknownFields ByteString, which defaults to empty, so LifecycleOutput()
 * is the empty message and encodes to zero bytes.
 */
class LifecycleOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LifecycleOutput, LifecycleOutput.Builder>(ADAPTER, unknownFields) {

  /**
   * Seeding the builder with the current unknown bytes lets newBuilder().build() return a message
   * equal to this one instead of an empty one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields())
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown bytes match, so
   * two empty messages are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LifecycleOutput) return false
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, so equal messages always give equal hash codes.
   */
  override fun hashCode(): Int = unknownFields().hashCode()

  /**
   * The unknown bytes are never printed, so a message with payload and an empty one give the same
   * string.
   */
  override fun toString(): String {
    return "LifecycleOutput{}"
  }

  /**
   * The only thing that can be replaced is the unknown bytes, and redact relies on this to clear
   * them.
   */
  fun copy(unknownFields: ByteString = this.unknownFields()): LifecycleOutput =
      LifecycleOutput(unknownFields)

  /**
   * Holds nothing but the unknown fields added to it, and build() wraps them in a new message.
   */
  class Builder : Message.Builder<LifecycleOutput, Builder>() {
    override fun build(): LifecycleOutput = LifecycleOutput(
        buildUnknownFields()
    )
  }

  /**
   * Same shape as LifecycleOutput: any content it has arrives only as unknown fields.
   */
  class Error(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies the unknown bytes for the same reason as LifecycleOutput.newBuilder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Error) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString(): String {
      return "Error{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields()): Error = Error(
        unknownFields)

    class Builder : Message.Builder<Error, Builder>() {
      override fun build(): Error = Error(
          buildUnknownFields()
      )
    }

    /**
     * A field-free message whose state is only its unknown bytes, and it is matched by type rather
     * than by content.
     */
    class DuplicateCardreader(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DuplicateCardreader, DuplicateCardreader.Builder>(ADAPTER, unknownFields) {

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields())
        return builder
      }

      /**
       * Equality by unknown bytes alone, so every empty instance equals every other.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DuplicateCardreader) return false
        if (unknownFields() != other.unknownFields()) return false
        return true
      }

      override fun hashCode(): Int = unknownFields().hashCode()

      override fun toString(): String {
        return "DuplicateCardreader{}"
      }

      fun copy(unknownFields: ByteString = this.unknownFields()): DuplicateCardreader =
          DuplicateCardreader(unknownFields)

      class Builder : Message.Builder<DuplicateCardreader, Builder>() {
        override fun build(): DuplicateCardreader = DuplicateCardreader(
            buildUnknownFields()
        )
      }

      /**
       * Both the Kotlin class and the type URL identify this message, and the null identity value
       * means there is no default instance to skip on write.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DuplicateCardreader> = object :
            ProtoAdapter<DuplicateCardreader>(
          FieldEncoding.LENGTH_DELIMITED, 
          DuplicateCardreader::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.Error.DuplicateCardreader", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          // The size is the raw unknown byte count: 4 unknown bytes give 4, and an empty message
          // gives 0.
          override fun encodedSize(value: DuplicateCardreader): Int {
            var size = value.unknownFields().size
            return size
          }

          override fun encode(writer: ProtoWriter, value: DuplicateCardreader) {
            // Writes the stored bytes as they are, with no tag or length around them, because they
            // already hold their own tags.
            writer.writeBytes(value.unknownFields())
          }

          // The reverse writer fills its buffer from the end; with a single block of bytes the
          // output matches the forward encode.
          override fun encode(writer: ReverseProtoWriter, value: DuplicateCardreader) {
            writer.writeBytes(value.unknownFields())
          }

          // forEachTag visits every tag up to the end of this message, and readUnknownField keeps
          // each one. The returned ByteString is what the message keeps, so a re-encode writes it
          // back unchanged.
          override fun decode(reader: ProtoReader): DuplicateCardreader {
            val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
            }
            return DuplicateCardreader(
              unknownFields = unknownFields
            )
          }

          // Redaction drops every unknown byte, so a redacted message always encodes to zero
          // bytes.
          override fun redact(value: DuplicateCardreader): DuplicateCardreader = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixes the Java serialization version at 0 for this class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Built the same way as DuplicateCardreader: a distinct type whose only state is its unknown
     * bytes.
     */
    class NonExistantCardReader(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<NonExistantCardReader, NonExistantCardReader.Builder>(ADAPTER, unknownFields) {

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields())
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NonExistantCardReader) return false
        if (unknownFields() != other.unknownFields()) return false
        return true
      }

      override fun hashCode(): Int = unknownFields().hashCode()

      override fun toString(): String {
        return "NonExistantCardReader{}"
      }

      fun copy(unknownFields: ByteString = this.unknownFields()): NonExistantCardReader =
          NonExistantCardReader(unknownFields)

      class Builder : Message.Builder<NonExistantCardReader, Builder>() {
        override fun build(): NonExistantCardReader = NonExistantCardReader(
            buildUnknownFields()
        )
      }

      /**
       * This adapter's type URL sets it apart from the sibling under Error; otherwise it acts
       * exactly like DuplicateCardreader's.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NonExistantCardReader> = object :
            ProtoAdapter<NonExistantCardReader>(
          FieldEncoding.LENGTH_DELIMITED, 
          NonExistantCardReader::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.Error.NonExistantCardReader", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          override fun encodedSize(value: NonExistantCardReader): Int {
            var size = value.unknownFields().size
            return size
          }

          override fun encode(writer: ProtoWriter, value: NonExistantCardReader) {
            writer.writeBytes(value.unknownFields())
          }

          override fun encode(writer: ReverseProtoWriter, value: NonExistantCardReader) {
            writer.writeBytes(value.unknownFields())
          }

          // Any field in the input, whatever its tag, ends up in the unknown bytes instead of
          // failing the decode.
          override fun decode(reader: ProtoReader): NonExistantCardReader {
            val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
            }
            return NonExistantCardReader(
              unknownFields = unknownFields
            )
          }

          // Clearing the unknown bytes leaves an instance equal to NonExistantCardReader().
          override fun redact(value: NonExistantCardReader): NonExistantCardReader = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * This adapter encodes only Error's own unknown bytes. DuplicateCardreader and
     * NonExistantCardReader values are never written through it, so they must be encoded with
     * their own adapters.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
        FieldEncoding.LENGTH_DELIMITED, 
        Error::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.Error", 
        PROTO_2, 
        null, 
        "lifecycle_message.proto"
      ) {
        override fun encodedSize(value: Error): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Error) {
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: Error) {
          writer.writeBytes(value.unknownFields())
        }

        // Empty input yields an Error with empty unknown fields.
        override fun decode(reader: ProtoReader): Error {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return Error(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: Error): Error = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Another field-free message, nested only by name under LifecycleOutput. Its state is its
   * unknown bytes and nothing else.
   */
  class CreatedFeatures(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CreatedFeatures, CreatedFeatures.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CreatedFeatures) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString(): String {
      return "CreatedFeatures{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields()): CreatedFeatures =
        CreatedFeatures(unknownFields)

    class Builder : Message.Builder<CreatedFeatures, Builder>() {
      override fun build(): CreatedFeatures = CreatedFeatures(
          buildUnknownFields()
      )
    }

    /**
     * Uses the same field-free scheme as the other adapters, under its own type URL.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CreatedFeatures> = object : ProtoAdapter<CreatedFeatures>(
        FieldEncoding.LENGTH_DELIMITED, 
        CreatedFeatures::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.CreatedFeatures", 
        PROTO_2, 
        null, 
        "lifecycle_message.proto"
      ) {
        // For example, a decoded CreatedFeatures carrying one unknown varint field of 2 bytes
        // reports size 2.
        override fun encodedSize(value: CreatedFeatures): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CreatedFeatures) {
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: CreatedFeatures) {
          writer.writeBytes(value.unknownFields())
        }

        override fun decode(reader: ProtoReader): CreatedFeatures {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return CreatedFeatures(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: CreatedFeatures): CreatedFeatures = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The root adapter sizes, writes, reads and redacts nothing but LifecycleOutput's own unknown
   * bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LifecycleOutput> = object :
        ProtoAdapter<LifecycleOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      LifecycleOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput", 
      PROTO_2, 
      null, 
      "lifecycle_message.proto"
    ) {
      // No declared fields add anything, so the encoded size is the unknown byte count.
      override fun encodedSize(value: LifecycleOutput): Int {
        var size = value.unknownFields().size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LifecycleOutput) {
        writer.writeBytes(value.unknownFields())
      }

      override fun encode(writer: ReverseProtoWriter, value: LifecycleOutput) {
        writer.writeBytes(value.unknownFields())
      }

      // Every field read from the input becomes part of the unknown bytes, so a later encode still
      // carries it.
      override fun decode(reader: ProtoReader): LifecycleOutput {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return LifecycleOutput(
          unknownFields = unknownFields
        )
      }

      // Returns a new empty-payload message and leaves the original untouched, since copy builds a
      // fresh instance.
      override fun redact(value: LifecycleOutput): LifecycleOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The same fixed serialization version as the nested types.
     */
    private const val serialVersionUID: Long = 0L
  }
}
