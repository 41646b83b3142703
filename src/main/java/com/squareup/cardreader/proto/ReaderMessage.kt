/*
 * Defines proto2 message types read and written through Wire: ReaderMessage, its nested
 * ReaderInput and ReaderOutput, and ReaderOutput's nested Success, Failure and
 * UserInteractionFeatureOutput. Four of these declare no fields, so all of their wire content is
 * kept as the unknownFields bytes: decode collects those bytes and encode writes them back
 * unchanged. Success and Failure each hold one required ReaderInput at tag 1. Each type passes its
 * companion ADAPTER to Message, and that adapter does sizing, encoding, decoding and redaction.
 * Builders are seeded by newBuilder from an existing instance, and build() creates a new immutable
 * one.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

/**
 * With no declared fields, the unknownFields bytes are the whole state of a ReaderMessage, so
 * every method below works only on those bytes.
 */
public class ReaderMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReaderMessage, ReaderMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown bytes into the builder makes newBuilder().build() return a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is an exact byte comparison of the unknown fields, so two messages holding the same
   * fields in a different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike Success and Failure; ByteString computes the hash from its contents.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The unknown bytes are never printed, so every instance shows the same text whatever it
   * carries.
   */
  override fun toString(): String = "ReaderMessage{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): ReaderMessage =
      ReaderMessage(unknownFields)

  /**
   * buildUnknownFields returns whatever bytes were added through addUnknownFields, or empty if
   * none were added.
   */
  public class Builder : Message.Builder<ReaderMessage, Builder>() {
    override fun build(): ReaderMessage = ReaderMessage(buildUnknownFields())
  }

  /**
   * Same field-less shape as ReaderMessage; Success and Failure carry it as their required
   * payload.
   */
  @OverrideObjectToInterfaceOption(true)
  public class ReaderInput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ReaderInput, ReaderInput.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderInput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ReaderInput{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ReaderInput =
        ReaderInput(unknownFields)

    public class Builder : Message.Builder<ReaderInput, Builder>() {
      override fun build(): ReaderInput = ReaderInput(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderInput> = object : ProtoAdapter<ReaderInput>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderInput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderInput", 
        PROTO_2, 
        null, 
        "reader_message.proto"
      ) {
        // The size must match exactly what encode writes, because an enclosing message writes this
        // number as the length prefix. Example: with 5 unknown bytes the size is 5, and inside
        // Success the field takes 7 bytes: 1 tag byte, 1 length byte and the 5 bytes of content.
        override fun encodedSize(value: ReaderInput): Int {
          var size = value.unknownFields.size
          return size
        }

        // The stored bytes already include their own tags and wire types, so writing them raw
        // reproduces the input that decode read.
        override fun encode(writer: ProtoWriter, value: ReaderInput) {
          writer.writeBytes(value.unknownFields)
        }

        // There is only one chunk to write, so the reverse writer's back-to-front order makes no
        // difference here.
        override fun encode(writer: ReverseProtoWriter, value: ReaderInput) {
          writer.writeBytes(value.unknownFields)
        }

        // beginMessage returns a token that scopes reading to this message. nextTag returns -1 at
        // the end of that scope, and readUnknownField records each skipped field so it can be
        // returned when the message ends.
        override fun decode(reader: ProtoReader): ReaderInput {
          var unknownFields = ByteString.EMPTY
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          // Must receive the token from the matching beginMessage. The recorded bytes replace the
          // empty value set before the loop.
          unknownFields = reader.endMessageAndGetUnknownFields(token)
          return ReaderInput(
            unknownFields = unknownFields
          )
        }

        // Dropping every unknown byte leaves nothing, so a redacted ReaderInput encodes to zero
        // bytes and equals ReaderInput().
        override fun redact(value: ReaderInput): ReaderInput = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Field-less like ReaderInput. The result types Success, Failure and
   * UserInteractionFeatureOutput are nested here but are not fields of it.
   */
  public class ReaderOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ReaderOutput, ReaderOutput.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ReaderOutput{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ReaderOutput =
        ReaderOutput(unknownFields)

    public class Builder : Message.Builder<ReaderOutput, Builder>() {
      override fun build(): ReaderOutput = ReaderOutput(buildUnknownFields())
    }

    /**
     * The WireField annotation records tag 1, the REQUIRED label and ReaderInput's adapter for
     * this property. The constructor takes a non-null message, so a Success can only exist with a
     * payload.
     */
    public class Success(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.ReaderMessage${'$'}ReaderInput#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      public val message: ReaderInput,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Success, Success.Builder>(ADAPTER, unknownFields) {
      /**
       * The builder gets the same ReaderInput reference along with the unknown bytes, so build()
       * on an unchanged builder gives an equal Success.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.message = message
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Unknown bytes are compared first and then the payload. Because ReaderInput equality is
       * itself a byte comparison, two Success values are equal only when both byte sets match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Success) return false
        if (unknownFields != other.unknownFields) return false
        if (message != other.message) return false
        return true
      }

      /**
       * The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
       * computed. Example: unknown-bytes hash 2 and payload hash 3 give 2*37+3 = 77. If the result
       * happens to be 0, it is recomputed on every call but stays correct.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + message.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The payload prints through ReaderInput.toString, so the text is always
       * Success{message=ReaderInput{}}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """message=$message"""
        return result.joinToString(prefix = "Success{", separator = ", ", postfix = "}")
      }

      public fun copy(message: ReaderInput = this.message, unknownFields: ByteString =
          this.unknownFields): Success = Success(message, unknownFields)

      /**
       * The builder field is nullable so the payload can be set after construction; a missing
       * payload is only caught in build().
       */
      public class Builder : Message.Builder<Success, Builder>() {
        @JvmField
        public var message: ReaderInput? = null

        // Accepts null, which clears an earlier value and makes build() throw.
        public fun message(message: ReaderInput?): Builder {
          this.message = message
          return this
        }

        // Throws the exception built by missingRequiredFields, naming "message", when no payload
        // was set.
        override fun build(): Success {
          val message = message ?: throw missingRequiredFields(message, "message")
          return Success(
            message = message,
            unknownFields = buildUnknownFields()
          )
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Success> = object : ProtoAdapter<Success>(
          FieldEncoding.LENGTH_DELIMITED, 
          Success::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput.Success", 
          PROTO_2, 
          null, 
          "reader_message.proto"
        ) {
          // Only the unknown bytes are counted for the enclosing message, plus the tag-1 field
          // size, which includes its own tag and length prefix.
          override fun encodedSize(value: Success): Int {
            var size = value.unknownFields.size
            size += ReaderInput.ADAPTER.encodedSizeWithTag(1, value.message)
            return size
          }

          // The forward writer emits the payload field first and then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: Success) {
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer builds output from the end backwards, so writing the unknown bytes
          // first still puts the payload first in the final output, the same as the forward
          // encoder.
          override fun encode(writer: ReverseProtoWriter, value: Success) {
            writer.writeBytes(value.unknownFields)
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
          }

          // A null start value records whether tag 1 was seen; the required check happens only
          // after the whole message has been read.
          override fun decode(reader: ProtoReader): Success {
            var message: ReaderInput? = null
            var unknownFields = ByteString.EMPTY
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                // If tag 1 appears more than once, each occurrence is decoded and the last one
                // replaces the earlier ones.
                1 -> message = ReaderInput.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Any tag other than 1 is kept here and written back by encode after the payload.
            unknownFields = reader.endMessageAndGetUnknownFields(token)
            // Input without tag 1 fails decoding here instead of producing a Success with no
            // payload.
            return Success(
              message = message ?: throw missingRequiredFields(message, "message"),
              unknownFields = unknownFields
            )
          }

          // The nested payload is redacted as well, leaving an empty ReaderInput, so a redacted
          // Success always equals Success(ReaderInput()).
          override fun redact(value: Success): Success = value.copy(
            message = value.message.let(ReaderInput.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Same shape and behavior as Success but a separate type with its own adapter; the is-check in
     * equals keeps a Failure from ever equaling a Success with the same content.
     */
    public class Failure(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.ReaderMessage${'$'}ReaderInput#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      public val message: ReaderInput,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Failure, Failure.Builder>(ADAPTER, unknownFields) {
      /**
       * As in Success, the payload reference and the unknown bytes both go to the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.message = message
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Failure) return false
        if (unknownFields != other.unknownFields) return false
        if (message != other.message) return false
        return true
      }

      /**
       * Cached the same way as in Success: 0 means not yet computed, and the formula is the
       * unknown-bytes hash times 37 plus the payload hash.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + message.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """message=$message"""
        return result.joinToString(prefix = "Failure{", separator = ", ", postfix = "}")
      }

      public fun copy(message: ReaderInput = this.message, unknownFields: ByteString =
          this.unknownFields): Failure = Failure(message, unknownFields)

      public class Builder : Message.Builder<Failure, Builder>() {
        @JvmField
        public var message: ReaderInput? = null

        public fun message(message: ReaderInput?): Builder {
          this.message = message
          return this
        }

        // A builder with no payload set throws here, in the same way a decoded Failure without tag
        // 1 does.
        override fun build(): Failure {
          val message = message ?: throw missingRequiredFields(message, "message")
          return Failure(
            message = message,
            unknownFields = buildUnknownFields()
          )
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Failure> = object : ProtoAdapter<Failure>(
          FieldEncoding.LENGTH_DELIMITED, 
          Failure::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput.Failure", 
          PROTO_2, 
          null, 
          "reader_message.proto"
        ) {
          override fun encodedSize(value: Failure): Int {
            var size = value.unknownFields.size
            size += ReaderInput.ADAPTER.encodedSizeWithTag(1, value.message)
            return size
          }

          override fun encode(writer: ProtoWriter, value: Failure) {
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: Failure) {
            writer.writeBytes(value.unknownFields)
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
          }

          // Tag 1 becomes the payload, with the last occurrence winning; every other tag is kept
          // as unknown bytes.
          override fun decode(reader: ProtoReader): Failure {
            var message: ReaderInput? = null
            var unknownFields = ByteString.EMPTY
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> message = ReaderInput.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            unknownFields = reader.endMessageAndGetUnknownFields(token)
            // Decoding throws when tag 1 never appeared.
            return Failure(
              message = message ?: throw missingRequiredFields(message, "message"),
              unknownFields = unknownFields
            )
          }

          // Redaction clears both the nested payload's bytes and this message's unknown bytes.
          override fun redact(value: Failure): Failure = value.copy(
            message = value.message.let(ReaderInput.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Another field-less type: its content is only the unknown bytes, which round-trip unchanged
     * through decode and encode.
     */
    @OverrideObjectToInterfaceOption(true)
    public class UserInteractionFeatureOutput(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UserInteractionFeatureOutput, UserInteractionFeatureOutput.Builder>(ADAPTER,
        unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserInteractionFeatureOutput) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "UserInteractionFeatureOutput{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): UserInteractionFeatureOutput =
          UserInteractionFeatureOutput(unknownFields)

      public class Builder : Message.Builder<UserInteractionFeatureOutput, Builder>() {
        override fun build(): UserInteractionFeatureOutput =
            UserInteractionFeatureOutput(buildUnknownFields())
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UserInteractionFeatureOutput> = object :
            ProtoAdapter<UserInteractionFeatureOutput>(
          FieldEncoding.LENGTH_DELIMITED, 
          UserInteractionFeatureOutput::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput.UserInteractionFeatureOutput", 
          PROTO_2, 
          null, 
          "reader_message.proto"
        ) {
          override fun encodedSize(value: UserInteractionFeatureOutput): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: UserInteractionFeatureOutput) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: UserInteractionFeatureOutput) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): UserInteractionFeatureOutput {
            var unknownFields = ByteString.EMPTY
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                else -> reader.readUnknownField(tag)
              }
            }
            unknownFields = reader.endMessageAndGetUnknownFields(token)
            return UserInteractionFeatureOutput(
              unknownFields = unknownFields
            )
          }

          // Redaction leaves an empty message, equal to UserInteractionFeatureOutput().
          override fun redact(value: UserInteractionFeatureOutput): UserInteractionFeatureOutput =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * ReaderOutput's adapter does not know about the nested types, so bytes that would form a
     * Success or Failure stay unparsed inside unknownFields.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderOutput> = object : ProtoAdapter<ReaderOutput>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderOutput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput", 
        PROTO_2, 
        null, 
        "reader_message.proto"
      ) {
        override fun encodedSize(value: ReaderOutput): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ReaderOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ReaderOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is read as unknown, so decoding never fails on content and the bytes
        // round-trip exactly through encode.
        override fun decode(reader: ProtoReader): ReaderOutput {
          var unknownFields = ByteString.EMPTY
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          unknownFields = reader.endMessageAndGetUnknownFields(token)
          return ReaderOutput(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: ReaderOutput): ReaderOutput = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The top-level adapter follows the same unknown-bytes-only pattern; redact returns a message
   * equal to ReaderMessage().
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReaderMessage> = object : ProtoAdapter<ReaderMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReaderMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage", 
      PROTO_2, 
      null, 
      "reader_message.proto"
    ) {
      // With no fields, the size equals the number of unknown bytes, which is 0 for a default
      // ReaderMessage.
      override fun encodedSize(value: ReaderMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReaderMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReaderMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // The loop exits only when nextTag returns -1, which marks the end of this message's scope;
      // each other tag is kept and returned as the unknown bytes.
      override fun decode(reader: ProtoReader): ReaderMessage {
        var unknownFields = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReaderMessage(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ReaderMessage): ReaderMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
