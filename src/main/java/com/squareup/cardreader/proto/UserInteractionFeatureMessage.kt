/*
 * Defines three protobuf messages with no declared fields, using the Wire library: a root message
 * and two nested ones, each keeping only the unknown-field bytes it was built or decoded with.
 * Each type's companion ADAPTER decodes by collecting every tag into those bytes, encodes by
 * writing them back unchanged, and reports their length as the encoded size. As a result, a decode
 * followed by an encode passes along any fields it does not recognise. Builders start from the
 * same bytes, and equality, hashing and copy depend on them alone, while redact clears them to
 * give an empty message.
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

/**
 * Root message used for feature that needs interaction with the users.
 * Like identify
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class UserInteractionFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserInteractionFeatureMessage, UserInteractionFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder is seeded with the current unknown fields so that build() returns a message equal
   * to this one; without that step every received field would be lost on rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields())
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserInteractionFeatureMessage) return false
    // With no declared fields, two instances are equal exactly when their retained bytes match, so
    // two freshly built empty messages compare equal.
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  /**
   * Hashing the same bytes that equals compares keeps equal messages at equal hash codes.
   */
  override fun hashCode(): Int = unknownFields().hashCode()

  /**
   * Unknown fields are left out of the text, so two unequal instances can print identically.
   */
  override fun toString(): String = "UserInteractionFeatureMessage{}"

  /**
   * Calling with the default keeps the same bytes, while passing ByteString.EMPTY gives the same
   * result redact produces.
   */
  fun copy(unknownFields: ByteString = unknownFields()): UserInteractionFeatureMessage =
      UserInteractionFeatureMessage(unknownFields)

  class Builder : Message.Builder<UserInteractionFeatureMessage, Builder>() {
    override fun build(): UserInteractionFeatureMessage =
        UserInteractionFeatureMessage(buildUnknownFields())
  }

  /**
   * Nested message with no declared fields that carries only retained unknown-field bytes,
   * serialized through its own ADAPTER below.
   */
  class Identify(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Identify, Identify.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Identify) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString(): String = "Identify{}"

    fun copy(unknownFields: ByteString = unknownFields()): Identify = Identify(unknownFields)

    class Builder : Message.Builder<Identify, Builder>() {
      override fun build(): Identify = Identify(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Identify> = object : ProtoAdapter<Identify>(
        FieldEncoding.LENGTH_DELIMITED,
        Identify::class,
        "type.googleapis.com/com.squareup.cardreader.proto.UserInteractionFeatureMessage.Identify",
        PROTO_2,
        null,
        "user_interaction_feature_message.proto"
      ) {
        // The size is just the retained byte count, for example 5 bytes give 5, which matches
        // exactly what both encode overloads write.
        override fun encodedSize(value: Identify): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Identify) {
          writer.writeBytes(value.unknownFields())
        }

        // The reverse writer receives the same single byte run, so writing back to front does not
        // change the output.
        override fun encode(writer: ReverseProtoWriter, value: Identify) {
          writer.writeBytes(value.unknownFields())
        }

        // forEachTag visits each tag in the message and the lambda records each one as unknown,
        // then returns the collected bytes; empty input yields an empty message.
        override fun decode(reader: ProtoReader): Identify {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return Identify(
            unknownFields
          )
        }

        // Redaction drops every retained byte, so the result equals a default instance.
        override fun redact(value: Identify): Identify = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Second nested message with no declared fields, which also only keeps its unknown-field bytes
   * and round-trips them through its ADAPTER.
   */
  class InitializeUserInteractionFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeUserInteractionFeature, InitializeUserInteractionFeature.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeUserInteractionFeature) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString(): String = "InitializeUserInteractionFeature{}"

    fun copy(unknownFields: ByteString = unknownFields()): InitializeUserInteractionFeature =
        InitializeUserInteractionFeature(unknownFields)

    class Builder : Message.Builder<InitializeUserInteractionFeature, Builder>() {
      override fun build(): InitializeUserInteractionFeature =
          InitializeUserInteractionFeature(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeUserInteractionFeature> = object : ProtoAdapter<InitializeUserInteractionFeature>(
        FieldEncoding.LENGTH_DELIMITED,
        InitializeUserInteractionFeature::class,
        "type.googleapis.com/com.squareup.cardreader.proto.UserInteractionFeatureMessage.InitializeUserInteractionFeature",
        PROTO_2,
        null,
        "user_interaction_feature_message.proto"
      ) {
        // As with Identify, the encoded size equals the retained byte length and must match what
        // encode writes.
        override fun encodedSize(value: InitializeUserInteractionFeature): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: InitializeUserInteractionFeature) {
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: InitializeUserInteractionFeature) {
          writer.writeBytes(value.unknownFields())
        }

        // Every tag is read as unknown, so any field in the input survives the decode as raw
        // bytes.
        override fun decode(reader: ProtoReader): InitializeUserInteractionFeature {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return InitializeUserInteractionFeature(
            unknownFields
          )
        }

        // Redacting clears the retained bytes, leaving an empty message.
        override fun redact(value: InitializeUserInteractionFeature): InitializeUserInteractionFeature = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the root message, registered under the root type URL, and following the same
     * read-all-as-unknown and write-back pattern as the nested adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserInteractionFeatureMessage> = object : ProtoAdapter<UserInteractionFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      UserInteractionFeatureMessage::class,
      "type.googleapis.com/com.squareup.cardreader.proto.UserInteractionFeatureMessage",
      PROTO_2,
      null,
      "user_interaction_feature_message.proto"
    ) {
      override fun encodedSize(value: UserInteractionFeatureMessage): Int {
        var size = value.unknownFields().size
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserInteractionFeatureMessage) {
        writer.writeBytes(value.unknownFields())
      }

      override fun encode(writer: ReverseProtoWriter, value: UserInteractionFeatureMessage) {
        writer.writeBytes(value.unknownFields())
      }

      // Any fields present in the input, including nested message payloads, are kept only as
      // unknown bytes here and are not parsed into typed values.
      override fun decode(reader: ProtoReader): UserInteractionFeatureMessage {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return UserInteractionFeatureMessage(
          unknownFields
        )
      }

      // Returns a copy with empty unknown fields, so no received bytes remain.
      override fun redact(value: UserInteractionFeatureMessage): UserInteractionFeatureMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
