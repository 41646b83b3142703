/*
 * Defines Wire proto2 message types for the card reader's secure-touch feature output.
 * SecureTouchFeatureOutput declares no fields of its own and only keeps unknown fields. Its nested
 * OnSecureTouchFinished carries one required SecureTouchResult. Each message pairs an immutable
 * class with a Builder, so newBuilder() followed by build() gives back an equal message. A
 * companion ADAPTER sizes, encodes, decodes and redacts each message, and decoding goes through
 * the enum adapter to turn wire integers into SecureTouchResult constants.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class SecureTouchFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SecureTouchFeatureOutput, SecureTouchFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * The outer message has no declared fields, so copying the unknown fields is all it takes for
   * build() to return an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality and hashing depend only on unknownFields, so any two instances decoded from empty
   * input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SecureTouchFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    return "SecureTouchFeatureOutput{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): SecureTouchFeatureOutput =
      SecureTouchFeatureOutput(unknownFields)

  /**
   * Holds tag 1 as a required enum, so every constructed instance has a non-null result.
   */
  class OnSecureTouchFinished(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.SecureTouchFeatureOutput${'$'}SecureTouchResult#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val result: SecureTouchResult,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnSecureTouchFinished, OnSecureTouchFinished.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.result = result
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSecureTouchFinished) return false
      if (unknownFields != other.unknownFields) return false
      if (result != other.result) return false
      return true
    }

    override fun hashCode(): Int {
      // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A message
      // whose hash really is 0 is recomputed on every call.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.result.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "result=" + this.result
      return result.joinToString(prefix = "OnSecureTouchFinished{", separator = ", ", postfix = "}")
    }

    fun copy(result: SecureTouchResult = this.result, unknownFields: ByteString =
        this.unknownFields): OnSecureTouchFinished = OnSecureTouchFinished(result, unknownFields)

    class Builder : Message.Builder<OnSecureTouchFinished, Builder>() {
      @JvmField
      var result: SecureTouchResult? = null

      fun result(result: SecureTouchResult): Builder {
        this.result = result
        return this
      }

      override fun build(): OnSecureTouchFinished {
        // Throws if result() was never called, which keeps the required-field rule at build time.
        val result = result ?: throw missingRequiredFields(result, "result")
        return OnSecureTouchFinished(result, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSecureTouchFinished> = object : ProtoAdapter<OnSecureTouchFinished>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnSecureTouchFinished::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.SecureTouchFeatureOutput.OnSecureTouchFinished", 
          PROTO_2, 
          null, 
          "secure_touch_feature_output.proto"
        ) {
        override fun encodedSize(value: OnSecureTouchFinished): Int {
          var size = value.unknownFields.size
          // The size includes the one-byte field key as well as the varint value. For example,
          // FailedToComplete (2) adds 2 bytes.
          size += SecureTouchResult.ADAPTER.encodedSizeWithTag(1, value.result)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnSecureTouchFinished) {
          SecureTouchResult.ADAPTER.encodeWithTag(writer, 1, value.result)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first places
        // them after the result in the output. This matches the order of the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: OnSecureTouchFinished) {
          writer.writeBytes(value.unknownFields)
          SecureTouchResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        }

        override fun decode(reader: ProtoReader): OnSecureTouchFinished {
          var result: SecureTouchResult? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number outside 0..2 makes the enum adapter throw. The catch keeps the raw
              // number as an unknown varint field under tag 1, so re-encoding preserves it.
              1 -> try {
                  result = SecureTouchResult.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws when no tag 1 with a recognised enum number was read, for example when the
          // input is empty.
          return OnSecureTouchFinished(result ?: throw missingRequiredFields(result,
              "result"), unknownFields)
        }

        // Redaction drops only the unknown fields and keeps the required result.
        override fun redact(value: OnSecureTouchFinished): OnSecureTouchFinished =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  class Builder : Message.Builder<SecureTouchFeatureOutput, Builder>() {
    override fun build(): SecureTouchFeatureOutput = SecureTouchFeatureOutput(buildUnknownFields())
  }

  /**
   * Each constant's value is its wire number, and UserCompleted (0) is the adapter's default.
   */
  enum class SecureTouchResult(
    override val value: Int
  ) : WireEnum {
    UserCompleted(0),
    UserCancelled(1),
    FailedToComplete(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SecureTouchResult> = object : EnumAdapter<SecureTouchResult>(
          SecureTouchResult::class,
          PROTO_2,
          UserCompleted
      ) {
        override fun fromValue(value: Int): SecureTouchResult? = SecureTouchResult.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SecureTouchResult? = when (value) {
        0 -> UserCompleted
        1 -> UserCancelled
        2 -> FailedToComplete
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SecureTouchFeatureOutput> = object :
        ProtoAdapter<SecureTouchFeatureOutput>(
        FieldEncoding.LENGTH_DELIMITED, 
        SecureTouchFeatureOutput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SecureTouchFeatureOutput", 
        PROTO_2, 
        null, 
        "secure_touch_feature_output.proto"
      ) {
      override fun encodedSize(value: SecureTouchFeatureOutput): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SecureTouchFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SecureTouchFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SecureTouchFeatureOutput {
        // The message declares no tags, so every field read goes into unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SecureTouchFeatureOutput(unknownFields)
      }

      // Redaction yields a message equal to an empty SecureTouchFeatureOutput.
      override fun redact(value: SecureTouchFeatureOutput): SecureTouchFeatureOutput =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
