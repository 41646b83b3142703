/*
 * Defines a proto2 message namespace. The outer message has no fields of its own. It holds three
 * enums and eleven nested messages, and each of those comes with a builder and a binary adapter.
 * Encoding runs from an instance through its companion ADAPTER: encodedSize sums the per-field
 * sizes, and encode writes each present field followed by any unknown-field bytes. Decoding runs
 * the other way. ADAPTER.decode walks the tags with ProtoReader.forEachTag, fills nullable locals,
 * keeps unrecognized tags as unknown fields, and then calls the constructor. That call throws if a
 * required field never appeared. Builders follow the same rule, since build() rejects any required
 * field still null. Every message caches nothing except the base-class hashCode slot, which is
 * filled lazily by the messages that have fields.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The outer message is only a container for the nested types. An instance carries nothing but the
 * unknown-field bytes it was built or decoded with, so any tag read into it survives a decode and
 * re-encode unchanged.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class CardReaderFeatureOutput : Message<CardReaderFeatureOutput, CardReaderFeatureOutput.Builder> {
  /**
   * The default of ByteString.EMPTY gives the usual empty instance. Passing ADAPTER to the base
   * class lets the Message machinery serialize this instance without the caller naming an adapter.
   */
  constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

  /**
   * The builder copies the unknown fields, so calling build() on it without changes gives an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields())
    return builder
  }

  /**
   * With no declared fields, equality depends only on the unknown-field bytes. An instance decoded
   * from bytes that carried a stray tag is therefore unequal to a freshly constructed one.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardReaderFeatureOutput) return false
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  /**
   * This is computed on every call rather than through the cached hashCode slot the field-bearing
   * messages use. It stays consistent with equals because both look only at the unknown fields.
   */
  override fun hashCode(): Int = unknownFields().hashCode()

  /**
   * The text is fixed: unknown fields are never shown, so two unequal instances can print
   * identically.
   */
  override fun toString() = "CardReaderFeatureOutput{}"

  /**
   * copy is the only way to change the unknown fields of an existing instance; instances
   * themselves are never mutated.
   */
  fun copy(unknownFields: ByteString = this.unknownFields()) = CardReaderFeatureOutput(unknownFields)

  /**
   * This builder has no typed setters. Only the unknown fields added through the base builder
   * reach the built instance.
   */
  class Builder : Message.Builder<CardReaderFeatureOutput, Builder>() {
    override fun build() = CardReaderFeatureOutput(buildUnknownFields())
  }

  /**
   * Each constant's value is the number written on the wire. fromValue below must list exactly
   * these numbers, or decoding and encoding would disagree.
   */
  enum class CommsVersionResult(override val value: Int) : WireEnum {
    ResultOk(0),
    CardreaderUpdateRequired(1),
    FirmwareUpdateRequired(2);

    companion object {
      /**
       * The adapter encodes a constant as its value and decodes through fromValue. A null from
       * fromValue makes EnumAdapter.decode throw ProtoAdapter.EnumConstantNotFoundException, which
       * the message decoders catch. ResultOk is passed as the adapter's identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CommsVersionResult> = object : EnumAdapter<CommsVersionResult>(
        CommsVersionResult::class,
        PROTO_2,
        ResultOk
      ) {
        // Delegating here keeps the number-to-constant table in one place, shared by the adapter
        // and by Java callers.
        override fun fromValue(value: Int): CommsVersionResult? = CommsVersionResult.fromValue(value)
      }
      /**
       * Any number outside 0..2 yields null. For example, fromValue(2) gives
       * FirmwareUpdateRequired, while fromValue(3) and fromValue(-1) both give null.
       */
      @JvmStatic
      fun fromValue(value: Int): CommsVersionResult? = when (value) {
        0 -> ResultOk
        1 -> CardreaderUpdateRequired
        2 -> FirmwareUpdateRequired
        else -> null
      }
    }
  }

  /**
   * Unknown(4) is an ordinary constant with wire number 4. It is unrelated to numbers missing from
   * the table, which fromValue maps to null and the adapter rejects.
   */
  enum class TraceIdType(override val value: Int) : WireEnum {
    None(0),
    ConnectionCounter(1),
    ConnectionSession(2),
    Checkout(3),
    Unknown(4);

    companion object {
      /**
       * The adapter is built the same way as CommsVersionResult.ADAPTER, with None passed as the
       * identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TraceIdType> = object : EnumAdapter<TraceIdType>(
        TraceIdType::class,
        PROTO_2,
        None
      ) {
        // All lookups go through the companion fromValue, so adding a constant needs only one new
        // branch there.
        override fun fromValue(value: Int): TraceIdType? = TraceIdType.fromValue(value)
      }
      /**
       * This covers the contiguous range 0..4. A value of 5 or any negative number gives null, for
       * example from a sender that knows more constants than this table.
       */
      @JvmStatic
      fun fromValue(value: Int): TraceIdType? = when (value) {
        0 -> None
        1 -> ConnectionCounter
        2 -> ConnectionSession
        3 -> Checkout
        4 -> Unknown
        else -> null
      }
    }
  }

  /**
   * The fifteen constants use the contiguous numbers 0 through 14. fromValue below mirrors them
   * branch for branch.
   */
  enum class CardreaderResult(override val value: Int) : WireEnum {
    /**
     *        Operation successful
     */
    CardreaderResultSuccess(0),

    /**
     *        Invalid parameter
     */
    CardreaderResultInvalidParameter(1),

    /**
     *        Out of memory
     */
    CardreaderResultOutOfMemory(2),

    /**
     *        Object is not initialized
     */
    CardreaderResultNotInitialized(3),

    /**
     *        Object is not terminated
     */
    CardreaderResultNotTerminated(4),

    /**
     *        Object is already initialized
     */
    CardreaderResultAlreadyInitialized(5),

    /**
     *        Endpoint not registered
     */
    CardreaderResultEndpointNotRegistered(6),

    /**
     *        Endpoint already registered
     */
    CardreaderResultEndpointAlreadyRegistered(7),

    /**
     *        Feature not enabled
     */
    CardreaderResultFeatureNotEnabled(8),

    /**
     *        Feature already enabled
     */
    CardreaderResultFeatureAlreadyEnabled(9),

    /**
     *        Output endpoint experiencing backpressure
     */
    CardreaderResultSendMsgEndpointBackPressure(10),

    /**
     *        Output endpoint is not connected
     */
    CardreaderResultSendMsgNotConnected(11),

    /**
     *        Comms driver error
     */
    CardreaderResultCommsError(12),

    /**
     *        Decode failed
     */
    CardreaderResultDecodeFailed(13),

    /**
     *        Protobuf version mismatch
     */
    CardreaderResultProtocolIncompatible(14);

    /**
     * The companion serves two places: the WireField annotations of OnCardReaderFeatureFailed and
     * LcrFeatureFlagsFailed refer to this ADAPTER, and their decoders call it directly.
     */
    companion object {
      /**
       * CardreaderResultSuccess is the identity value. An unmatched number makes decode throw
       * EnumConstantNotFoundException rather than return a default.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CardreaderResult> = object : EnumAdapter<CardreaderResult>(
        CardreaderResult::class,
        PROTO_2,
        CardreaderResultSuccess
      ) {
        // This forwards to the table below, so the adapter and Java callers cannot drift apart.
        override fun fromValue(value: Int): CardreaderResult? = CardreaderResult.fromValue(value)
      }
      /**
       * Values 0..14 map one-to-one. Anything else gives null; for example, 15 gives null, and the
       * calling decoder then keeps the raw number as an unknown field.
       */
      @JvmStatic
      fun fromValue(value: Int): CardreaderResult? = when (value) {
        0 -> CardreaderResultSuccess
        1 -> CardreaderResultInvalidParameter
        2 -> CardreaderResultOutOfMemory
        3 -> CardreaderResultNotInitialized
        4 -> CardreaderResultNotTerminated
        5 -> CardreaderResultAlreadyInitialized
        6 -> CardreaderResultEndpointNotRegistered
        7 -> CardreaderResultEndpointAlreadyRegistered
        8 -> CardreaderResultFeatureNotEnabled
        9 -> CardreaderResultFeatureAlreadyEnabled
        10 -> CardreaderResultSendMsgEndpointBackPressure
        11 -> CardreaderResultSendMsgNotConnected
        12 -> CardreaderResultCommsError
        13 -> CardreaderResultDecodeFailed
        14 -> CardreaderResultProtocolIncompatible
        else -> null
      }
    }
  }

  /**
   * This message has no fields. It follows the outer message's pattern: equality, hashing and
   * encoding depend only on unknown fields.
   */
  class OnCardReaderFeatureInitialized : Message<OnCardReaderFeatureInitialized, OnCardReaderFeatureInitialized.Builder> {
    constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCardReaderFeatureInitialized) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString() = "OnCardReaderFeatureInitialized{}"

    fun copy(unknownFields: ByteString = this.unknownFields()) = OnCardReaderFeatureInitialized(unknownFields)

    class Builder : Message.Builder<OnCardReaderFeatureInitialized, Builder>() {
      override fun build() = OnCardReaderFeatureInitialized(buildUnknownFields())
    }

    companion object {
      /**
       * LENGTH_DELIMITED is used because an embedded message is written with a length prefix. The
       * type URL identifies the message when packed in a google.protobuf.Any, and null is the
       * identity, since a proto2 message has no default to omit. The last argument names the
       * source schema file.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnCardReaderFeatureInitialized> = object :
          ProtoAdapter<OnCardReaderFeatureInitialized>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCardReaderFeatureInitialized::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCardReaderFeatureInitialized", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // With no declared fields, the size equals the count of unknown-field bytes, which is 0
        // for a freshly constructed instance.
        override fun encodedSize(value: OnCardReaderFeatureInitialized): Int {
          var size = value.unknownFields().size
          return size
        }

        // The raw unknown-field bytes are written back as they were read, without re-parsing tags.
        override fun encode(writer: ProtoWriter, value: OnCardReaderFeatureInitialized) {
          writer.writeBytes(value.unknownFields())
        }

        // The reverse writer fills its buffer back to front. With only one chunk, however, the
        // order of writes makes no difference here.
        override fun encode(writer: ReverseProtoWriter, value: OnCardReaderFeatureInitialized) {
          writer.writeBytes(value.unknownFields())
        }

        // readUnknownField is applied to every tag, so each field in the input is preserved in
        // unknownFields and none is rejected.
        override fun decode(reader: ProtoReader): OnCardReaderFeatureInitialized {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCardReaderFeatureInitialized(
              unknownFields = unknownFields
          )
        }

        // Redaction only clears the unknown fields. There is nothing else to strip.
        override fun redact(value: OnCardReaderFeatureInitialized): OnCardReaderFeatureInitialized = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Declared in the companion, this becomes a static field of the class and pins the Java
       * serialization version of the Serializable message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The message carries one required CardreaderResult under tag 1. It cannot be constructed or
   * decoded without that value.
   */
  class OnCardReaderFeatureFailed : Message<OnCardReaderFeatureFailed, OnCardReaderFeatureFailed.Builder> {
    /**
     * The adapter string uses ${'$'} to produce a literal dollar sign, giving the JVM binary name
     * of the nested enum, which Wire resolves reflectively. REQUIRED matches the null checks in
     * build() and decode().
     */
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}CardreaderResult#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val error: CardreaderResult

    /**
     * The field is non-null, so the required rule holds for every constructed instance, not just
     * for those made by the builder or the decoder.
     */
    constructor(error: CardreaderResult, unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields) {
      this.error = error
    }

    /**
     * The builder starts with the current error and unknown fields, so callers can change one
     * field and rebuild.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * The unknown fields are compared first and then error. Because enum constants are singletons,
     * != on error is an identity check.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCardReaderFeatureFailed) return false
      if (unknownFields() != other.unknownFields()) return false
      if (error != other.error) return false
      return true
    }

    /**
     * The inherited hashCode field holds 0 until first computed. The value is
     * unknownFields().hashCode() * 37 + error.hashCode(). A result that happens to equal 0 is not
     * distinguished from "not computed" and is recomputed on the next call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + error.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The output is, for example, OnCardReaderFeatureFailed{error=CardreaderResultCommsError}.
     * Unknown fields are left out of the text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "error=$error"
      return result.joinToString(prefix = "OnCardReaderFeatureFailed{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(error = X) keeps the existing unknown
     * fields.
     */
    fun copy(error: CardreaderResult = this.error, unknownFields: ByteString =
        this.unknownFields()) = OnCardReaderFeatureFailed(error, unknownFields)

    /**
     * The field is nullable so that build() can tell "never set" apart from a real constant.
     */
    class Builder : Message.Builder<OnCardReaderFeatureFailed, Builder>() {
      @JvmField
      var error: CardreaderResult? = null

      fun error(error: CardreaderResult): Builder {
        this.error = error
        return this
      }

      // If error was never set, missingRequiredFields throws an exception naming "error".
      // Otherwise the collected unknown fields are attached to the new message.
      override fun build(): OnCardReaderFeatureFailed {
        return OnCardReaderFeatureFailed(
                error = error ?: throw missingRequiredFields(error, "error"),
                unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Both encode overloads below must write the same bytes that encodedSize counts, because the
       * writer trusts the size for length prefixes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnCardReaderFeatureFailed> = object :
          ProtoAdapter<OnCardReaderFeatureFailed>(
            FieldEncoding.LENGTH_DELIMITED, 
            OnCardReaderFeatureFailed::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCardReaderFeatureFailed", 
            PROTO_2, 
            null, 
            "cardreader_feature_output.proto"
          ) {
        // Tag 1 with varint encoding has the key byte 8. For error=CardreaderResultCommsError
        // (12), one more byte holds 12, so the total is 2 plus the unknown-field size.
        override fun encodedSize(value: OnCardReaderFeatureFailed): Int {
          var size = value.unknownFields().size
          size += CardreaderResult.ADAPTER.encodedSizeWithTag(1, value.error)
          return size
        }

        // The known field is written first and the preserved unknown bytes after it. Re-encoding a
        // decoded message can therefore move an unknown tag that originally came before tag 1.
        override fun encode(writer: ProtoWriter, value: OnCardReaderFeatureFailed) {
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields())
        }

        // The reverse writer prepends each write, so unknown bytes go in first and field 1 last.
        // The output matches the forward encoder byte for byte.
        override fun encode(writer: ReverseProtoWriter, value: OnCardReaderFeatureFailed) {
          writer.writeBytes(value.unknownFields())
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        // forEachTag reads tags until the message ends and returns the bytes of every tag it could
        // not place. A second occurrence of tag 1 overwrites the first, so the last value wins.
        override fun decode(reader: ProtoReader): OnCardReaderFeatureFailed {
          var error: CardreaderResult? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unlisted number such as 99 makes the enum adapter throw. The raw number is
              // stored as a varint unknown field under tag 1, and error stays null.
              1 -> try {
                error = CardreaderResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // If tag 1 was missing, or held only unlisted numbers, decoding fails here with the
          // missingRequiredFields exception rather than returning a partial message.
          return OnCardReaderFeatureFailed(
              error = error ?: throw missingRequiredFields(error, "error"),
              unknownFields = unknownFields
          )
        }

        // error is kept as is; only the unknown fields are emptied.
        override fun redact(value: OnCardReaderFeatureFailed): OnCardReaderFeatureFailed = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This message declares no fields. Everything it carries travels in unknown fields, exactly as
   * in OnCardReaderFeatureInitialized.
   */
  class OnReaderError : Message<OnReaderError, OnReaderError.Builder> {
    constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReaderError) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    /**
     * The hash is recomputed each call and derived only from the unknown bytes, matching equals.
     */
    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString() = "OnReaderError{}"

    fun copy(unknownFields: ByteString = this.unknownFields()) = OnReaderError(unknownFields)

    class Builder : Message.Builder<OnReaderError, Builder>() {
      override fun build() = OnReaderError(buildUnknownFields())
    }

    /**
     * The adapter arguments mirror the other nested messages; only the class and type URL differ.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnReaderError> = object : ProtoAdapter<OnReaderError>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnReaderError::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReaderError", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // The encoded size is exactly the number of preserved unknown bytes.
        override fun encodedSize(value: OnReaderError): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnReaderError) {
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: OnReaderError) {
          writer.writeBytes(value.unknownFields())
        }

        // Every incoming tag is kept as unknown, so a sender that adds fields loses nothing in a
        // decode and re-encode.
        override fun decode(reader: ProtoReader): OnReaderError {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnReaderError(
              unknownFields = unknownFields
          )
        }

        // Redacting an instance of this type always gives an empty message.
        override fun redact(value: OnReaderError): OnReaderError = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The message has one required field whose type, CardreaderType, is declared outside this file.
   * It is handled through CardreaderType.ADAPTER.
   */
  class OnReaderReady : Message<OnReaderReady, OnReaderReady.Builder> {
    /**
     * The adapter reference names a top-level type, so unlike the nested enums it needs no ${'$'}
     * separator.
     */
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.cardreader.proto.CardreaderType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val readerType: CardreaderType

    /**
     * readerType is non-null, so a value reaches the constructor only after the builder or decoder
     * has checked it.
     */
    constructor(readerType: CardreaderType, unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields) {
      this.readerType = readerType
    }

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.readerType = readerType
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReaderReady) return false
      if (unknownFields() != other.unknownFields()) return false
      if (readerType != other.readerType) return false
      return true
    }

    /**
     * This follows the lazy scheme of OnCardReaderFeatureFailed: the result is computed once into
     * the base-class slot and reused while it is non-zero.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + readerType.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "readerType=$readerType"
      return result.joinToString(prefix = "OnReaderReady{", separator = ", ", postfix = "}")
    }

    fun copy(readerType: CardreaderType = this.readerType, unknownFields: ByteString =
        this.unknownFields()) = OnReaderReady(readerType, unknownFields)

    class Builder : Message.Builder<OnReaderReady, Builder>() {
      @JvmField
      var readerType: CardreaderType? = null

      fun readerType(readerType: CardreaderType): Builder {
        this.readerType = readerType
        return this
      }

      // An unset readerType makes build() throw instead of producing a message without it.
      override fun build(): OnReaderReady {
        return OnReaderReady(
                readerType = readerType ?: throw missingRequiredFields(readerType, "readerType"),
                unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnReaderReady> = object : ProtoAdapter<OnReaderReady>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnReaderReady::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReaderReady", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // This is the key byte for tag 1 plus whatever CardreaderType.ADAPTER reports for the
        // value, plus the unknown bytes.
        override fun encodedSize(value: OnReaderReady): Int {
          var size = value.unknownFields().size
          size += CardreaderType.ADAPTER.encodedSizeWithTag(1, value.readerType)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnReaderReady) {
          CardreaderType.ADAPTER.encodeWithTag(writer, 1, value.readerType)
          writer.writeBytes(value.unknownFields())
        }

        // The field is written last because the reverse writer prepends, putting tag 1 ahead of
        // the unknown bytes in the output.
        override fun encode(writer: ReverseProtoWriter, value: OnReaderReady) {
          writer.writeBytes(value.unknownFields())
          CardreaderType.ADAPTER.encodeWithTag(writer, 1, value.readerType)
        }

        // As in the other decoders, a later tag 1 replaces an earlier one, and unrecognized tags
        // go to unknownFields.
        override fun decode(reader: ProtoReader): OnReaderReady {
          var readerType: CardreaderType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The catch handles numbers CardreaderType.ADAPTER rejects. The raw number is kept
              // as a varint unknown field, and readerType stays null, so the required check below
              // throws.
              1 -> try {
                readerType = CardreaderType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return OnReaderReady(
              readerType = readerType ?: throw missingRequiredFields(readerType, "readerType"),
              unknownFields = unknownFields
          )
        }

        // readerType is kept; only the unknown bytes are dropped.
        override fun redact(value: OnReaderReady): OnReaderReady = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The message has four required fields: an enum result under tag 1 and three int32 values under
   * tags 2 to 4. All four must be present for construction, building or decoding to succeed.
   */
  class OnCommsVersionAcquired : Message<OnCommsVersionAcquired, OnCommsVersionAcquired.Builder> {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}CommsVersionResult#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val resultValue: CommsVersionResult

    /**
     * The INT32 adapter writes a varint. A negative number is sign-extended to 64 bits and takes
     * ten bytes on the wire.
     */
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val transportVersion: Int

    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val appVersion: Int

    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val endpointVersion: Int

    /**
     * The parameters come in tag order, matching copy and the builder, so positional calls line up
     * with the schema.
     */
    constructor(
      resultValue: CommsVersionResult,
      transportVersion: Int,
      appVersion: Int,
      endpointVersion: Int,
      unknownFields: ByteString = ByteString.EMPTY
    ) : super(ADAPTER, unknownFields) {
      this.resultValue = resultValue
      this.transportVersion = transportVersion
      this.appVersion = appVersion
      this.endpointVersion = endpointVersion
    }

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.resultValue = resultValue
      builder.transportVersion = transportVersion
      builder.appVersion = appVersion
      builder.endpointVersion = endpointVersion
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Fields are compared in tag order after the unknown fields. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCommsVersionAcquired) return false
      if (unknownFields() != other.unknownFields()) return false
      if (resultValue != other.resultValue) return false
      if (transportVersion != other.transportVersion) return false
      if (appVersion != other.appVersion) return false
      if (endpointVersion != other.endpointVersion) return false
      return true
    }

    /**
     * Each field is folded in as result * 37 + field hash, starting from the unknown-field hash.
     * Int.hashCode() is the int itself, so the three version numbers enter the sum directly.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + resultValue.hashCode()
        result = result * 37 + transportVersion.hashCode()
        result = result * 37 + appVersion.hashCode()
        result = result * 37 + endpointVersion.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * All four fields appear in declaration order, for example
     * OnCommsVersionAcquired{resultValue=ResultOk, transportVersion=1, appVersion=2,
     * endpointVersion=3}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "resultValue=$resultValue"
      result += "transportVersion=$transportVersion"
      result += "appVersion=$appVersion"
      result += "endpointVersion=$endpointVersion"
      return result.joinToString(prefix = "OnCommsVersionAcquired{", separator = ", ", postfix = "}")
    }

    fun copy(
      resultValue: CommsVersionResult = this.resultValue,
      transportVersion: Int = this.transportVersion,
      appVersion: Int = this.appVersion,
      endpointVersion: Int = this.endpointVersion,
      unknownFields: ByteString = this.unknownFields()
    ) = OnCommsVersionAcquired(resultValue, transportVersion, appVersion, endpointVersion,
        unknownFields)

    /**
     * All four builder fields start null. build() succeeds only after each one has been set
     * directly or through its setter.
     */
    class Builder : Message.Builder<OnCommsVersionAcquired, Builder>() {
      @JvmField
      var resultValue: CommsVersionResult? = null

      @JvmField
      var transportVersion: Int? = null

      @JvmField
      var appVersion: Int? = null

      @JvmField
      var endpointVersion: Int? = null

      // Each setter returns the same builder, so calls can be chained in any order before build().
      fun resultValue(resultValue: CommsVersionResult): Builder {
        this.resultValue = resultValue
        return this
      }

      fun transportVersion(transportVersion: Int): Builder {
        this.transportVersion = transportVersion
        return this
      }

      fun appVersion(appVersion: Int): Builder {
        this.appVersion = appVersion
        return this
      }

      fun endpointVersion(endpointVersion: Int): Builder {
        this.endpointVersion = endpointVersion
        return this
      }

      // The arguments are checked in order, and each elvis throws on its own. If several fields
      // are missing, the exception names only the first null, starting with resultValue.
      override fun build(): OnCommsVersionAcquired {
        return OnCommsVersionAcquired(
                resultValue = resultValue ?: throw missingRequiredFields(resultValue,
                "resultValue"),
                transportVersion = transportVersion ?: throw
                missingRequiredFields(transportVersion, "transportVersion"),
                appVersion = appVersion ?: throw missingRequiredFields(appVersion, "appVersion"),
                endpointVersion = endpointVersion ?: throw
                missingRequiredFields(endpointVersion, "endpointVersion"),
                unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCommsVersionAcquired> = object : ProtoAdapter<OnCommsVersionAcquired>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCommsVersionAcquired::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCommsVersionAcquired", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // Keys for tags 1 to 4 take one byte each. For FirmwareUpdateRequired(2), 1, 3 and 300,
        // the values take 1, 1, 1 and 2 bytes (300 needs two varint bytes), so the size is 4 + 5 =
        // 9 plus the unknown bytes.
        override fun encodedSize(value: OnCommsVersionAcquired): Int {
          var size = value.unknownFields().size
          size += CommsVersionResult.ADAPTER.encodedSizeWithTag(1, value.resultValue)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.transportVersion)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.appVersion)
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.endpointVersion)
          return size
        }

        // Fields go out in ascending tag order, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, value: OnCommsVersionAcquired) {
          CommsVersionResult.ADAPTER.encodeWithTag(writer, 1, value.resultValue)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.transportVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.appVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endpointVersion)
          writer.writeBytes(value.unknownFields())
        }

        // The reverse writer needs the mirror order: unknown bytes, then tags 4, 3, 2, 1. The
        // bytes that result read in ascending order, identical to the forward encoder's.
        override fun encode(writer: ReverseProtoWriter, value: OnCommsVersionAcquired) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endpointVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.appVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.transportVersion)
          CommsVersionResult.ADAPTER.encodeWithTag(writer, 1, value.resultValue)
        }

        // The four locals stay null until their tag is seen. Tags may arrive in any order, and a
        // repeated tag overwrites the earlier value.
        override fun decode(reader: ProtoReader): OnCommsVersionAcquired {
          var resultValue: CommsVersionResult? = null
          var transportVersion: Int? = null
          var appVersion: Int? = null
          var endpointVersion: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Only the enum field needs the catch. An unlisted result number is kept as an
              // unknown varint, and resultValue stays null.
              1 -> try {
                resultValue = CommsVersionResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // These read varints and narrow them to Int, so a value written as a ten-byte
              // negative varint comes back as the same negative Int.
              2 -> transportVersion = ProtoAdapter.INT32.decode(reader)
              3 -> appVersion = ProtoAdapter.INT32.decode(reader)
              4 -> endpointVersion = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Any field still null, including resultValue after an unlisted enum number, makes
          // decoding throw. The message is never returned partly filled.
          return OnCommsVersionAcquired(
              resultValue = resultValue ?: throw missingRequiredFields(resultValue, "resultValue"),
              transportVersion = transportVersion ?: throw
              missingRequiredFields(transportVersion, "transportVersion"),
              appVersion = appVersion ?: throw missingRequiredFields(appVersion, "appVersion"),
              endpointVersion = endpointVersion ?: throw 
              missingRequiredFields(endpointVersion, "endpointVersion"),
              unknownFields = unknownFields
          )
        }

        // The three version numbers and the result pass through unchanged; only the unknown fields
        // are cleared.
        override fun redact(value: OnCommsVersionAcquired): OnCommsVersionAcquired = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The escaped dollar sign in the string argument below keeps the text ${this.toString()} literal
   * instead of interpolating it at compile time.
   */
  @DebugMessageOption(true)
  @DebugMessageStringOption("\${this.toString()}")
  class OnReportError : Message<OnReportError, OnReportError.Builder> {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    /**
     * endPoint is an int32 under tag 1. Its encoded length varies from one to ten bytes as
     * described for OnCommsVersionAcquired.
     */
    @JvmField
    val endPoint: Int

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    /**
     * message is a required UTF-8 string under tag 2.
     */
    @JvmField
    val message: String

    constructor(
      endPoint: Int,
      message: String,
      unknownFields: ByteString = ByteString.EMPTY
    ) : super(ADAPTER, unknownFields) {
      this.endPoint = endPoint
      this.message = message
    }

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.endPoint = endPoint
      builder.message = message
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReportError) return false
      if (unknownFields() != other.unknownFields()) return false
      if (endPoint != other.endPoint) return false
      if (message != other.message) return false
      return true
    }

    /**
     * The cached hash folds the unknown fields, then endPoint, then message's String hash, using
     * the same * 37 chain.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + endPoint.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * message goes through sanitize, which escapes characters that would otherwise blur the
     * comma-and-brace layout of the output; endPoint prints as is.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "endPoint=$endPoint"
      result += "message=${sanitize(message)}"
      return result.joinToString(prefix = "OnReportError{", separator = ", ", postfix = "}")
    }

    fun copy(
      endPoint: Int = this.endPoint,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields()
    ) = OnReportError(endPoint, message, unknownFields)

    class Builder : Message.Builder<OnReportError, Builder>() {
      @JvmField
      var endPoint: Int? = null

      @JvmField
      var message: String? = null

      fun endPoint(endPoint: Int): Builder {
        this.endPoint = endPoint
        return this
      }

      fun message(message: String): Builder {
        this.message = message
        return this
      }

      // An unset endPoint is reported before an unset message, because the arguments are evaluated
      // in order.
      override fun build(): OnReportError {
        return OnReportError(
                endPoint = endPoint ?: throw missingRequiredFields(endPoint, "endPoint"),
                message = message ?: throw missingRequiredFields(message, "message"),
                unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnReportError> = object : ProtoAdapter<OnReportError>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnReportError::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReportError", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // A string field costs one key byte (18 for tag 2 with length-delimited encoding), a
        // varint length, and the UTF-8 bytes. For message "abc" that is 1 + 1 + 3 = 5 bytes.
        override fun encodedSize(value: OnReportError): Int {
          var size = value.unknownFields().size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.endPoint)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnReportError) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.endPoint)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields())
        }

        // The order is reversed relative to the forward encoder, so that after prepending the
        // layout reads endPoint, message, unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: OnReportError) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.endPoint)
        }

        // Neither field is an enum, so no exception handling is needed. A tag with the wrong wire
        // type is left to the INT32 or STRING adapter to handle.
        override fun decode(reader: ProtoReader): OnReportError {
          var endPoint: Int? = null
          var message: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> endPoint = ProtoAdapter.INT32.decode(reader)
              2 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnReportError(
              endPoint = endPoint ?: throw missingRequiredFields(endPoint, "endPoint"),
              message = message ?: throw missingRequiredFields(message, "message"),
              unknownFields = unknownFields
          )
        }

        // The redacted copy keeps endPoint and message, including the text of message; only
        // unknown fields are removed.
        override fun redact(value: OnReportError): OnReportError = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This message declares no fields, like OnReaderError. Any data it carries is opaque unknown
   * bytes.
   */
  class OnEcrCallbackRecvd : Message<OnEcrCallbackRecvd, OnEcrCallbackRecvd.Builder> {
    constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnEcrCallbackRecvd) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    /**
     * The unknown-field hash is returned directly on each call.
     */
    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString() = "OnEcrCallbackRecvd{}"

    fun copy(unknownFields: ByteString = this.unknownFields()) = OnEcrCallbackRecvd(unknownFields)

    class Builder : Message.Builder<OnEcrCallbackRecvd, Builder>() {
      override fun build() = OnEcrCallbackRecvd(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnEcrCallbackRecvd> = object : ProtoAdapter<OnEcrCallbackRecvd>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnEcrCallbackRecvd::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnEcrCallbackRecvd", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // The size is 0 unless unknown fields were decoded or added.
        override fun encodedSize(value: OnEcrCallbackRecvd): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnEcrCallbackRecvd) {
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: OnEcrCallbackRecvd) {
          writer.writeBytes(value.unknownFields())
        }

        // Every tag is routed to readUnknownField, preserving it for re-encoding.
        override fun decode(reader: ProtoReader): OnEcrCallbackRecvd {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnEcrCallbackRecvd(
              unknownFields = unknownFields
          )
        }

        override fun redact(value: OnEcrCallbackRecvd): OnEcrCallbackRecvd = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This message also declares no fields. It is distinct from the other empty messages only by its
   * type, so equals never matches an instance of a different empty message, even one with the same
   * bytes.
   */
  class LcrFeatureFlagsSuccess : Message<LcrFeatureFlagsSuccess, LcrFeatureFlagsSuccess.Builder> {
    constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LcrFeatureFlagsSuccess) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString() = "LcrFeatureFlagsSuccess{}"

    fun copy(unknownFields: ByteString = this.unknownFields()) = LcrFeatureFlagsSuccess(unknownFields)

    class Builder : Message.Builder<LcrFeatureFlagsSuccess, Builder>() {
      override fun build() = LcrFeatureFlagsSuccess(buildUnknownFields())
    }

    companion object {
      /**
       * The type URL is what separates this message from the other empty ones once packed in an
       * Any, since their encoded bodies can be identical.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<LcrFeatureFlagsSuccess> = object : 
          ProtoAdapter<LcrFeatureFlagsSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        LcrFeatureFlagsSuccess::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.LcrFeatureFlagsSuccess", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        override fun encodedSize(value: LcrFeatureFlagsSuccess): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: LcrFeatureFlagsSuccess) {
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: LcrFeatureFlagsSuccess) {
          writer.writeBytes(value.unknownFields())
        }

        override fun decode(reader: ProtoReader): LcrFeatureFlagsSuccess {
          // Unknown tags are collected in arrival order and later written back in the same order.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return LcrFeatureFlagsSuccess(
              unknownFields = unknownFields
          )
        }

        override fun redact(value: LcrFeatureFlagsSuccess): LcrFeatureFlagsSuccess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The layout matches OnCardReaderFeatureFailed: one required CardreaderResult under tag 1. Equal
   * bytes still decode to different types depending on which ADAPTER is used.
   */
  class LcrFeatureFlagsFailed : Message<LcrFeatureFlagsFailed, LcrFeatureFlagsFailed.Builder> {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}CardreaderResult#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val error: CardreaderResult

    constructor(error: CardreaderResult, unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields) {
      this.error = error
    }

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LcrFeatureFlagsFailed) return false
      if (unknownFields() != other.unknownFields()) return false
      if (error != other.error) return false
      return true
    }

    /**
     * The hash is computed lazily with the same chain as OnCardReaderFeatureFailed. Equal hashes
     * across the two types are possible, but equals still separates them.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + error.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "error=$error"
      return result.joinToString(prefix = "LcrFeatureFlagsFailed{", separator = ", ", postfix = "}")
    }

    fun copy(error: CardreaderResult = this.error, unknownFields: ByteString =
        this.unknownFields()) = LcrFeatureFlagsFailed(error, unknownFields)

    class Builder : Message.Builder<LcrFeatureFlagsFailed, Builder>() {
      @JvmField
      var error: CardreaderResult? = null

      fun error(error: CardreaderResult): Builder {
        this.error = error
        return this
      }

      // Missing error throws here, so no LcrFeatureFlagsFailed exists without a result code.
      override fun build(): LcrFeatureFlagsFailed {
        return LcrFeatureFlagsFailed(
                error = error ?: throw missingRequiredFields(error, "error"),
                unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LcrFeatureFlagsFailed> = object : 
          ProtoAdapter<LcrFeatureFlagsFailed>(
        FieldEncoding.LENGTH_DELIMITED, 
        LcrFeatureFlagsFailed::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.LcrFeatureFlagsFailed", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // For error=CardreaderResultSuccess (0) the field still costs 2 bytes, because proto2
        // required fields are written even at value 0.
        override fun encodedSize(value: LcrFeatureFlagsFailed): Int {
          var size = value.unknownFields().size
          size += CardreaderResult.ADAPTER.encodedSizeWithTag(1, value.error)
          return size
        }

        override fun encode(writer: ProtoWriter, value: LcrFeatureFlagsFailed) {
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: LcrFeatureFlagsFailed) {
          writer.writeBytes(value.unknownFields())
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        // An unlisted result number is moved to unknown fields, which then leads to the
        // missing-field exception after the loop.
        override fun decode(reader: ProtoReader): LcrFeatureFlagsFailed {
          var error: CardreaderResult? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                error = CardreaderResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return LcrFeatureFlagsFailed(
              error = error ?: throw missingRequiredFields(error, "error"),
              unknownFields = unknownFields
          )
        }

        // The result code survives redaction.
        override fun redact(value: LcrFeatureFlagsFailed): LcrFeatureFlagsFailed = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The message pairs a TraceIdType under tag 1 with a required string id under tag 2.
   */
  class OnTraceIdChanged : Message<OnTraceIdChanged, OnTraceIdChanged.Builder> {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}TraceIdType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val traceId: TraceIdType

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    @JvmField
    val id: String

    /**
     * Both fields are non-null, so an instance with a None traceId is valid as long as id is
     * present.
     */
    constructor(traceId: TraceIdType, id: String, unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields) {
      this.traceId = traceId
      this.id = id
    }

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.traceId = traceId
      builder.id = id
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnTraceIdChanged) return false
      if (unknownFields() != other.unknownFields()) return false
      if (traceId != other.traceId) return false
      if (id != other.id) return false
      return true
    }

    /**
     * The cached hash folds traceId's enum hash and then id's String hash into the unknown-field
     * hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + traceId.hashCode()
        result = result * 37 + id.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * id is passed through sanitize, the same as OnReportError.message, while traceId prints its
     * constant name.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "traceId=$traceId"
      result += "id=${sanitize(id)}"
      return result.joinToString(prefix = "OnTraceIdChanged{", separator = ", ", postfix = "}")
    }

    fun copy(
      traceId: TraceIdType = this.traceId,
      id: String = this.id,
      unknownFields: ByteString = this.unknownFields()
    ) = OnTraceIdChanged(traceId, id, unknownFields)

    class Builder : Message.Builder<OnTraceIdChanged, Builder>() {
      @JvmField
      var traceId: TraceIdType? = null

      @JvmField
      var id: String? = null

      fun traceId(traceId: TraceIdType): Builder {
        this.traceId = traceId
        return this
      }

      fun id(id: String): Builder {
        this.id = id
        return this
      }

      // traceId is checked before id, so the exception names traceId when both are unset.
      override fun build(): OnTraceIdChanged {
        return OnTraceIdChanged(
                traceId = traceId ?: throw missingRequiredFields(traceId, "traceId"),
                id = id ?: throw missingRequiredFields(id, "id"),
                unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnTraceIdChanged> = object : ProtoAdapter<OnTraceIdChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnTraceIdChanged::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnTraceIdChanged", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // For traceId=None and id "x1", the size is 2 bytes for tag 1 (key 8, value 0) plus 4 for
        // tag 2 (key 18, length 2, two bytes), giving 6 plus the unknown bytes.
        override fun encodedSize(value: OnTraceIdChanged): Int {
          var size = value.unknownFields().size
          size += TraceIdType.ADAPTER.encodedSizeWithTag(1, value.traceId)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnTraceIdChanged) {
          TraceIdType.ADAPTER.encodeWithTag(writer, 1, value.traceId)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
          writer.writeBytes(value.unknownFields())
        }

        // The id is written before traceId because the writer prepends, so tag 1 still comes first
        // in the final bytes.
        override fun encode(writer: ReverseProtoWriter, value: OnTraceIdChanged) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
          TraceIdType.ADAPTER.encodeWithTag(writer, 1, value.traceId)
        }

        override fun decode(reader: ProtoReader): OnTraceIdChanged {
          var traceId: TraceIdType? = null
          var id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unlisted trace type number such as 7 is kept as an unknown varint, and traceId
              // stays null, so decoding then throws for the missing field.
              1 -> try {
                traceId = TraceIdType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag 2 replaces the earlier id; the last string in the input wins.
              2 -> id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnTraceIdChanged(
              traceId = traceId ?: throw missingRequiredFields(traceId, "traceId"),
              id = id ?: throw missingRequiredFields(id, "id"),
              unknownFields = unknownFields
          )
        }

        // Both traceId and id are kept; only the unknown bytes are cleared.
        override fun redact(value: OnTraceIdChanged): OnTraceIdChanged = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This message declares no fields. Its behaviour matches the other empty messages, and it is
   * told apart from them only by its class and type URL.
   */
  class OnRpcServerDisconnect : Message<OnRpcServerDisconnect, OnRpcServerDisconnect.Builder> {
    constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRpcServerDisconnect) return false
      if (unknownFields() != other.unknownFields()) return false
      return true
    }

    override fun hashCode(): Int = unknownFields().hashCode()

    override fun toString() = "OnRpcServerDisconnect{}"

    fun copy(unknownFields: ByteString = this.unknownFields()) = OnRpcServerDisconnect(unknownFields)

    class Builder : Message.Builder<OnRpcServerDisconnect, Builder>() {
      override fun build() = OnRpcServerDisconnect(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnRpcServerDisconnect> = object : ProtoAdapter<OnRpcServerDisconnect>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnRpcServerDisconnect::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnRpcServerDisconnect", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        override fun encodedSize(value: OnRpcServerDisconnect): Int {
          var size = value.unknownFields().size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnRpcServerDisconnect) {
          writer.writeBytes(value.unknownFields())
        }

        override fun encode(writer: ReverseProtoWriter, value: OnRpcServerDisconnect) {
          writer.writeBytes(value.unknownFields())
        }

        // The decoder retains all input tags as unknown fields and needs no required-field check.
        override fun decode(reader: ProtoReader): OnRpcServerDisconnect {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnRpcServerDisconnect(
              unknownFields = unknownFields
          )
        }

        override fun redact(value: OnRpcServerDisconnect): OnRpcServerDisconnect = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This companion holds the adapter for the outer container message itself. The nested types each
   * have their own ADAPTER, and this one never reads or writes them.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardReaderFeatureOutput> = object : 
        ProtoAdapter<CardReaderFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardReaderFeatureOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput", 
      PROTO_2, 
      null, 
      "cardreader_feature_output.proto"
    ) {
      // The outer message's size is just its unknown bytes, since the nested types are not fields
      // of it.
      override fun encodedSize(value: CardReaderFeatureOutput): Int {
        var size = value.unknownFields().size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardReaderFeatureOutput) {
        writer.writeBytes(value.unknownFields())
      }

      // As in the empty nested messages, the single write makes forward and reverse encoding
      // identical.
      override fun encode(writer: ReverseProtoWriter, value: CardReaderFeatureOutput) {
        writer.writeBytes(value.unknownFields())
      }

      // A nested message's bytes, if fed to this adapter, are accepted and kept whole as unknown
      // fields rather than interpreted.
      override fun decode(reader: ProtoReader): CardReaderFeatureOutput {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CardReaderFeatureOutput(
            unknownFields = unknownFields
        )
      }

      // Redaction returns an instance with no unknown fields, which equals a freshly constructed
      // CardReaderFeatureOutput().
      override fun redact(value: CardReaderFeatureOutput): CardReaderFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
