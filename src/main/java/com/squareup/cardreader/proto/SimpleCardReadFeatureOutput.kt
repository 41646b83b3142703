/*
 * Defines a protocol-buffer message that has no fields of its own, plus two nested messages. Each
 * type has an immutable value class, a mutable Builder and a companion ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Bytes become a value through ADAPTER.decode and go back out
 * through encode, with encodedSize giving the byte count. Builder.build and decode both refuse to
 * create a nested value if any required field is missing. Fields with unrecognized tags are kept
 * as unknownFields, so decoding and then encoding carries them through.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * Holds only unknownFields, so two instances are equal exactly when their unknown bytes are equal;
 * all named data lives in the nested types.
 */
@JvmSuppressWildcards
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class SimpleCardReadFeatureOutput(
  unknownFields: ByteString = EMPTY
) : Message<SimpleCardReadFeatureOutput, SimpleCardReadFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the unknown bytes carry over, since the outer message declares no fields.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields())
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimpleCardReadFeatureOutput) return false
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  /**
   * Computed on every call from unknownFields, without the cached hashCode field the nested types
   * use.
   */
  override fun hashCode(): Int {
    return unknownFields().hashCode()
  }

  /**
   * Unknown fields are left out, so every instance prints the same text.
   */
  override fun toString(): String {
    return "SimpleCardReadFeatureOutput{}"
  }

  fun copy(unknownFields: ByteString = unknownFields()) = SimpleCardReadFeatureOutput(unknownFields)

  class Builder : Message.Builder<SimpleCardReadFeatureOutput, Builder>() {
    override fun build(): SimpleCardReadFeatureOutput = SimpleCardReadFeatureOutput(buildUnknownFields())
  }

  /**
   * Pairs a ScrResult enum at tag 1 with a SimpleCardReadFeatureMessage at tag 2; both are
   * REQUIRED, so neither build nor decode can yield an instance lacking either.
   */
  class SimpleCardReadFeatureResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.ScrResult#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val result: ScrResult,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.SimpleCardReadFeatureMessage#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val message: SimpleCardReadFeatureMessage,
    unknownFields: ByteString = EMPTY
  ) : Message<SimpleCardReadFeatureResult, SimpleCardReadFeatureResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so calling build on an unchanged builder gives a
     * value equal to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.result = result
      builder.message = message
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SimpleCardReadFeatureResult) return false
      if (unknownFields() != other.unknownFields()) return false
      if (result != other.result) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
      // hash that truly comes out as 0 is recomputed on each call. Each step multiplies by 37 and
      // adds the next hash, in the order unknownFields, result, message.
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + this.result.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // Lists the named fields and omits unknownFields.
      val result = mutableListOf<String>()
      result += """result=${this.result}"""
      result += """message=$message"""
      return result.joinToString(prefix = "SimpleCardReadFeatureResult{", separator = ", ", postfix = "}")
    }

    fun copy(
      result: ScrResult = this.result,
      message: SimpleCardReadFeatureMessage = this.message,
      unknownFields: ByteString = unknownFields()
    ) = SimpleCardReadFeatureResult(result, message, unknownFields)

    /**
     * Fields are nullable so build can tell an unset field from a set one.
     */
    class Builder : Message.Builder<SimpleCardReadFeatureResult, Builder>() {
      @JvmField
      var result: ScrResult? = null

      @JvmField
      var message: SimpleCardReadFeatureMessage? = null

      fun result(result: ScrResult) = apply { this.result = result }

      // Accepts null, which leaves message unset and makes build throw.
      fun message(message: SimpleCardReadFeatureMessage?) = apply { this.message = message }

      // result is checked before message, so when both are missing the thrown error comes from the
      // result check.
      override fun build(): SimpleCardReadFeatureResult {
        val result = this.result ?: throw missingRequiredFields(this.result, "result")
        val message = this.message ?: throw missingRequiredFields(this.message, "message")
        return SimpleCardReadFeatureResult(result, message, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Declares a length-delimited proto2 message with its type URL and the .proto file name it
       * belongs to.
       */
      @JvmField
      val ADAPTER = object : ProtoAdapter<SimpleCardReadFeatureResult>(
          FieldEncoding.LENGTH_DELIMITED, 
          SimpleCardReadFeatureResult::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult", 
          PROTO_2, 
          null, 
          "simple_card_read_feature.proto"
        ) {
        // Unknown bytes are already in wire form, so their raw length is added unchanged to the
        // tagged sizes of both fields.
        override fun encodedSize(value: SimpleCardReadFeatureResult): Int {
          var size = value.unknownFields().size
          size += ScrResult.ADAPTER.encodedSizeWithTag(1, value.result)
          size += SimpleCardReadFeatureMessage.ADAPTER.encodedSizeWithTag(2, value.message)
          return size
        }

        // Fields go out in ascending tag order, followed by the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: SimpleCardReadFeatureResult) {
          ScrResult.ADAPTER.encodeWithTag(writer, 1, value.result)
          SimpleCardReadFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields())
        }

        // ReverseProtoWriter fills its buffer from the end backward, so the calls run in the
        // reverse order of the forward encode to produce the same byte layout.
        override fun encode(writer: ReverseProtoWriter, value: SimpleCardReadFeatureResult) {
          writer.writeBytes(value.unknownFields())
          SimpleCardReadFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
          ScrResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        }

        override fun decode(reader: ProtoReader): SimpleCardReadFeatureResult {
          var result: ScrResult? = null
          var message: SimpleCardReadFeatureMessage? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A number that is not a known ScrResult is kept as a VARINT unknown field under tag
              // 1, but result stays null, so the required check below still throws.
              1 -> try {
                result = ScrResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // If tag 2 occurs more than once, each occurrence replaces the previous one and the
              // last one wins.
              2 -> message = SimpleCardReadFeatureMessage.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Any required field still null after all tags are read makes decode throw instead of
          // returning a partial value.
          return SimpleCardReadFeatureResult(
            result = result ?: throw missingRequiredFields(result, "result"),
            message = message ?: throw missingRequiredFields(message, "message"),
            unknownFields = unknownFields
          )
        }

        // The nested message is redacted through its own adapter and the unknown bytes are
        // dropped; the result enum is kept as it is.
        override fun redact(value: SimpleCardReadFeatureResult): SimpleCardReadFeatureResult = value.copy(
          message = SimpleCardReadFeatureMessage.ADAPTER.redact(value.message),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries a ScrCardType enum at tag 1, a ScrReadCardResult enum at tag 2 and raw cardData bytes
   * at tag 3, all three REQUIRED.
   */
  class OnReadCardComplete(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.ScrCardType#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val cardType: ScrCardType,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.ScrReadCardResult#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val result: ScrReadCardResult,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val cardData: ByteString,
    unknownFields: ByteString = EMPTY
  ) : Message<OnReadCardComplete, OnReadCardComplete.Builder>(ADAPTER, unknownFields) {
    /**
     * Puts every field and the unknown bytes into a fresh Builder, so that one field can be
     * changed and the rest kept.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.cardType = cardType
      builder.result = result
      builder.cardData = cardData
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReadCardComplete) return false
      if (unknownFields() != other.unknownFields()) return false
      if (cardType != other.cardType) return false
      if (result != other.result) return false
      if (cardData != other.cardData) return false
      return true
    }

    /**
     * Same caching scheme as SimpleCardReadFeatureResult, folding in unknownFields, cardType,
     * result and cardData in that order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + this.cardType.hashCode()
        result = result * 37 + this.result.hashCode()
        result = result * 37 + this.cardData.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * cardData is printed through ByteString's own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """cardType=$cardType"""
      result += """result=${this.result}"""
      result += """cardData=$cardData"""
      return result.joinToString(prefix = "OnReadCardComplete{", separator = ", ", postfix = "}")
    }

    fun copy(
      cardType: ScrCardType = this.cardType,
      result: ScrReadCardResult = this.result,
      cardData: ByteString = this.cardData,
      unknownFields: ByteString = unknownFields()
    ) = OnReadCardComplete(cardType, result, cardData, unknownFields)

    /**
     * Each setter returns the builder so calls can be chained; nothing is checked until build.
     */
    class Builder : Message.Builder<OnReadCardComplete, Builder>() {
      @JvmField
      var cardType: ScrCardType? = null

      @JvmField
      var result: ScrReadCardResult? = null

      @JvmField
      var cardData: ByteString? = null

      fun cardType(cardType: ScrCardType) = apply { this.cardType = cardType }

      fun result(result: ScrReadCardResult) = apply { this.result = result }

      fun cardData(cardData: ByteString) = apply { this.cardData = cardData }

      // Checks cardType, then result, then cardData, and throws for the first one found unset.
      override fun build(): OnReadCardComplete {
        val cardType = this.cardType ?: throw missingRequiredFields(this.cardType, "cardType")
        val result = this.result ?: throw missingRequiredFields(this.result, "result")
        val cardData = this.cardData ?: throw missingRequiredFields(this.cardData, "cardData")
        return OnReadCardComplete(cardType, result, cardData, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER = object : ProtoAdapter<OnReadCardComplete>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnReadCardComplete::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.SimpleCardReadFeatureOutput.OnReadCardComplete", 
          PROTO_2, 
          null, 
          "simple_card_read_feature.proto"
        ) {
        // Adds the tagged size of each of the three fields to the raw length of the unknown bytes.
        override fun encodedSize(value: OnReadCardComplete): Int {
          var size = value.unknownFields().size
          size += ScrCardType.ADAPTER.encodedSizeWithTag(1, value.cardType)
          size += ScrReadCardResult.ADAPTER.encodedSizeWithTag(2, value.result)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.cardData)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnReadCardComplete) {
          ScrCardType.ADAPTER.encodeWithTag(writer, 1, value.cardType)
          ScrReadCardResult.ADAPTER.encodeWithTag(writer, 2, value.result)
          ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.cardData)
          writer.writeBytes(value.unknownFields())
        }

        // Writes in reverse, unknown bytes first and then tags 3, 2, 1, to match the forward
        // layout.
        override fun encode(writer: ReverseProtoWriter, value: OnReadCardComplete) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.cardData)
          ScrReadCardResult.ADAPTER.encodeWithTag(writer, 2, value.result)
          ScrCardType.ADAPTER.encodeWithTag(writer, 1, value.cardType)
        }

        override fun decode(reader: ProtoReader): OnReadCardComplete {
          var cardType: ScrCardType? = null
          var result: ScrReadCardResult? = null
          var cardData: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unrecognized card type number is kept in unknownFields under tag 1, which
              // leaves cardType null, so decode throws.
              1 -> try {
                cardType = ScrCardType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // The same fallback applies to tag 2: the number is kept as an unknown VARINT and
              // result stays null.
              2 -> try {
                result = ScrReadCardResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // The bytes are read as length-delimited data and stored as they are.
              3 -> cardData = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnReadCardComplete(
            cardType = cardType ?: throw missingRequiredFields(cardType, "cardType"),
            result = result ?: throw missingRequiredFields(result, "result"),
            cardData = cardData ?: throw missingRequiredFields(cardData, "cardData"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; cardType, result and cardData pass through
        // unchanged.
        override fun redact(value: OnReadCardComplete): OnReadCardComplete = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the field-less outer message; its work reduces to moving unknown bytes.
   */
  companion object {
    @JvmField
    val ADAPTER = object : ProtoAdapter<SimpleCardReadFeatureOutput>(
        FieldEncoding.LENGTH_DELIMITED, 
        SimpleCardReadFeatureOutput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SimpleCardReadFeatureOutput", 
        PROTO_2, 
        null, 
        "simple_card_read_feature.proto"
      ) {
      // The encoded size equals the unknown byte count, so an instance built with EMPTY encodes to
      // zero bytes.
      override fun encodedSize(value: SimpleCardReadFeatureOutput): Int {
        var size = value.unknownFields().size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SimpleCardReadFeatureOutput) {
        writer.writeBytes(value.unknownFields())
      }

      // With a single write, the reverse encode gives the same bytes as the forward one.
      override fun encode(writer: ReverseProtoWriter, value: SimpleCardReadFeatureOutput) {
        writer.writeBytes(value.unknownFields())
      }

      override fun decode(reader: ProtoReader): SimpleCardReadFeatureOutput {
        // Every tag is handed to readUnknownField, so any fields in the input are kept as opaque
        // unknown bytes rather than rejected.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SimpleCardReadFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an empty message that is equal to any other empty
      // instance.
      override fun redact(value: SimpleCardReadFeatureOutput): SimpleCardReadFeatureOutput = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
