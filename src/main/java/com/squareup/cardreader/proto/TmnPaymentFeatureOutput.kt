/*
 * Defines the protobuf messages for outputs of the TMN payment feature on the Wire runtime: three
 * field-less container messages and, nested inside two of them, the events OnTmnAuthRequest,
 * OnTmnDataToTmn, OnTmnTransactionComplete and OnAudioRequest. Kotlin nesting is the only link
 * between them; no container declares an event as a field, so a container encodes and decodes only
 * its unknown fields. Each message has an immutable instance, a Builder whose build() checks
 * required fields, and a companion ADAPTER that sizes, writes, reads and redacts it. Decoding runs
 * through ProtoReader.forEachTag, which hands over each tag and returns the skipped ones as
 * unknownFields, so they survive a re-encode.
 */
package com.squareup.cardreader.proto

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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/** Outputs of the TMN (e-money) side of the payment feature. */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class TmnPaymentFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TmnPaymentFeatureOutput, TmnPaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the unknown fields to a fresh builder so build() gives back a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown field bytes are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TmnPaymentFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field; 0 means not yet computed, so a hash that
   * works out to 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are never printed, so every instance gives this same text whatever bytes it
   * carries.
   */
  override fun toString(): String {
    return "TmnPaymentFeatureOutput{}"
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TmnPaymentFeatureOutput = TmnPaymentFeatureOutput(unknownFields)

  /**
   * build() takes whatever unknown fields were added to the builder; with none added, the message
   * has none.
   */
  class Builder : Message.Builder<TmnPaymentFeatureOutput, Builder>() {
    override fun build(): TmnPaymentFeatureOutput = TmnPaymentFeatureOutput(
      unknownFields = buildUnknownFields()
    )
  }

  /** Transaction outputs of the TMN client. */
  class TmnPaymentTransactionOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TmnPaymentTransactionOutput, TmnPaymentTransactionOutput.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnPaymentTransactionOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uses the same zero-as-unset cache as the outer message; only the unknown fields feed into
     * it.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The nested event classes are separate messages, not fields, so none of them shows up in this
     * text.
     */
    override fun toString(): String {
      return "TmnPaymentTransactionOutput{}"
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): TmnPaymentTransactionOutput = TmnPaymentTransactionOutput(unknownFields)

    class Builder : Message.Builder<TmnPaymentTransactionOutput, Builder>() {
      override fun build(): TmnPaymentTransactionOutput = TmnPaymentTransactionOutput(
        unknownFields = buildUnknownFields()
      )
    }

    /** The TMN client asks for authorization. */
    class OnTmnAuthRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val tmnData: ByteString,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnTmnAuthRequest, OnTmnAuthRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies tmnData into the builder as well, so build() on the result succeeds without calling
       * tmnData() again.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.tmnData = tmnData
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Both the unknown field bytes and the tmnData bytes must match; ByteString compares
       * content, so two distinct instances holding the same bytes are equal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnAuthRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (tmnData != other.tmnData) return false
        return true
      }

      /**
       * Worked example: if unknownFields hashes to 2 and tmnData to 5, the result is 2 * 37 + 5 =
       * 79, which is stored and returned on later calls.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + tmnData.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * tmnData is printed through ByteString's own toString, not decoded as text.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tmnData=${tmnData}"""
        return result.joinToString(prefix = "OnTmnAuthRequest{", separator = ", ", postfix = "}")
      }

      /**
       * Any argument left out keeps this message's value, so copy() with no arguments gives an
       * equal message.
       */
      fun copy(
        tmnData: ByteString = this.tmnData,
        unknownFields: ByteString = this.unknownFields,
      ): OnTmnAuthRequest = OnTmnAuthRequest(tmnData, unknownFields)

      class Builder : Message.Builder<OnTmnAuthRequest, Builder>() {
        // Starts null so build() can tell that tmnData was never set; only null is rejected there.
        @JvmField
        var tmnData: ByteString? = null

        fun tmnData(tmnData: ByteString): Builder {
          this.tmnData = tmnData
          return this
        }

        // Throws the exception missingRequiredFields builds, naming tmnData, when the field is
        // still null.
        override fun build(): OnTmnAuthRequest = OnTmnAuthRequest(
          tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Length-delimited because an embedded message is written as a tag, a length and then its
         * bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnAuthRequest> = object : ProtoAdapter<OnTmnAuthRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnTmnAuthRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest",
          Syntax.PROTO_2,
          null,
          "tmn_payment_feature_message.proto"
        ) {
          // Must match exactly what encode writes, because the writer relies on it for length
          // prefixes. Worked example: a 3-byte tmnData with no unknown fields takes 1 key byte for
          // tag 1, 1 length byte and 3 data bytes, 5 in all.
          override fun encodedSize(value: OnTmnAuthRequest): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnData)
            return size
          }

          // Writes tag 1 first, then the unknown fields as raw bytes, which already carry their
          // own tags.
          override fun encode(writer: ProtoWriter, value: OnTmnAuthRequest) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnTmnAuthRequest) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
          }

          // If tag 1 appears more than once, the last value wins, because each occurrence
          // overwrites tmnData.
          override fun decode(reader: ProtoReader): OnTmnAuthRequest {
            var tmnData: ByteString? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> tmnData = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Input with no tag 1 makes decode throw, so a decoded OnTmnAuthRequest always holds
            // tmnData.
            return OnTmnAuthRequest(
              tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
              unknownFields = unknownFields
            )
          }

          // Only the unknown fields are dropped; tmnData is kept as it is.
          override fun redact(value: OnTmnAuthRequest): OnTmnAuthRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /** Bytes for the TMN server. */
    class OnTmnDataToTmn(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val transactionId: String,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val tmnData: ByteString,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnTmnDataToTmn, OnTmnDataToTmn.Builder>(ADAPTER, unknownFields) {
      /**
       * Both required fields are copied, so build() on the returned builder needs no further
       * setters.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.transactionId = transactionId
        builder.tmnData = tmnData
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnDataToTmn) return false
        if (unknownFields != other.unknownFields) return false
        if (transactionId != other.transactionId) return false
        if (tmnData != other.tmnData) return false
        return true
      }

      /**
       * Fields feed the hash in declaration order, unknown fields, then transactionId, then
       * tmnData, multiplying the running value by 37 before each addition.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + transactionId.hashCode()
          result = result * 37 + tmnData.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * transactionId goes through sanitize, which escapes characters such as commas and braces so
       * the braced, comma-separated layout stays readable; tmnData uses ByteString's own toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """transactionId=${sanitize(transactionId)}"""
        result += """tmnData=${tmnData}"""
        return result.joinToString(prefix = "OnTmnDataToTmn{", separator = ", ", postfix = "}")
      }

      fun copy(
        transactionId: String = this.transactionId,
        tmnData: ByteString = this.tmnData,
        unknownFields: ByteString = this.unknownFields,
      ): OnTmnDataToTmn = OnTmnDataToTmn(transactionId, tmnData, unknownFields)

      class Builder : Message.Builder<OnTmnDataToTmn, Builder>() {
        // Each required field starts null so build() can detect one that was never set.
        @JvmField
        var transactionId: String? = null

        fun transactionId(transactionId: String): Builder {
          this.transactionId = transactionId
          return this
        }

        @JvmField
        var tmnData: ByteString? = null

        fun tmnData(tmnData: ByteString): Builder {
          this.tmnData = tmnData
          return this
        }

        // The arguments are evaluated in order, so when both fields are missing the exception
        // names transactionId.
        override fun build(): OnTmnDataToTmn = OnTmnDataToTmn(
          transactionId = transactionId ?: throw missingRequiredFields(transactionId, "transactionId"),
          tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnDataToTmn> = object : ProtoAdapter<OnTmnDataToTmn>(
          FieldEncoding.LENGTH_DELIMITED,
          OnTmnDataToTmn::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn",
          Syntax.PROTO_2,
          null,
          "tmn_payment_feature_message.proto"
        ) {
          // Worked example: transactionId "ab" and 4 bytes of tmnData give 1 key + 1 length + 2
          // UTF-8 bytes for tag 1 and 1 + 1 + 4 for tag 2, 10 bytes before any unknown fields.
          override fun encodedSize(value: OnTmnDataToTmn): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transactionId)
            size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.tmnData)
            return size
          }

          // Fields are written in tag order, 1 then 2, with the unknown fields last.
          override fun encode(writer: ProtoWriter, value: OnTmnDataToTmn) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnTmnDataToTmn) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
          }

          // Fields may arrive in any order, and a repeated tag overwrites the earlier value; other
          // tags are kept by readUnknownField and returned by forEachTag.
          override fun decode(reader: ProtoReader): OnTmnDataToTmn {
            var transactionId: String? = null
            var tmnData: ByteString? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> transactionId = ProtoAdapter.STRING.decode(reader)
                2 -> tmnData = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // A missing field of either kind makes decode throw, transactionId checked first.
            return OnTmnDataToTmn(
              transactionId = transactionId ?: throw missingRequiredFields(transactionId, "transactionId"),
              tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
              unknownFields = unknownFields
            )
          }

          // Clears only the unknown fields; transactionId and tmnData are kept.
          override fun redact(value: OnTmnDataToTmn): OnTmnDataToTmn = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /** The TMN transaction ended. */
    class OnTmnTransactionComplete(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.TmnTransactionResult#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val tmnTransactionResult: TmnTransactionResult,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.PaymentTiming#ADAPTER",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val paymentTimings: List<PaymentTiming> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnTmnTransactionComplete, OnTmnTransactionComplete.Builder>(ADAPTER, unknownFields) {
      /**
       * Carries the result, the timings and the unknown fields over, so build() on the returned
       * builder gives an equal message.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.tmnTransactionResult = tmnTransactionResult
        builder.paymentTimings = paymentTimings
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Lists compare element by element in order, so the same timings in another order make the
       * messages unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnTransactionComplete) return false
        if (unknownFields != other.unknownFields) return false
        if (tmnTransactionResult != other.tmnTransactionResult) return false
        if (paymentTimings != other.paymentTimings) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + tmnTransactionResult.hashCode()
          result = result * 37 + paymentTimings.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Timings are left out of the text when the list is empty, so no timings and an empty list
       * print alike.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tmnTransactionResult=${tmnTransactionResult}"""
        if (paymentTimings.isNotEmpty()) result += """paymentTimings=$paymentTimings"""
        return result.joinToString(prefix = "OnTmnTransactionComplete{", separator = ", ", postfix = "}")
      }

      fun copy(
        tmnTransactionResult: TmnTransactionResult = this.tmnTransactionResult,
        paymentTimings: List<PaymentTiming> = this.paymentTimings,
        unknownFields: ByteString = this.unknownFields,
      ): OnTmnTransactionComplete = OnTmnTransactionComplete(tmnTransactionResult, paymentTimings, unknownFields)

      class Builder : Message.Builder<OnTmnTransactionComplete, Builder>() {
        @JvmField
        var tmnTransactionResult: TmnTransactionResult? = null

        fun tmnTransactionResult(tmnTransactionResult: TmnTransactionResult): Builder {
          this.tmnTransactionResult = tmnTransactionResult
          return this
        }

        // Defaults to an empty list, so build() succeeds without any timings; only
        // tmnTransactionResult is required.
        @JvmField
        var paymentTimings: List<PaymentTiming> = emptyList()

        // checkElementsNotNull throws if any element is null, before the list is stored.
        fun paymentTimings(paymentTimings: List<PaymentTiming>): Builder {
          checkElementsNotNull(paymentTimings)
          this.paymentTimings = paymentTimings
          return this
        }

        override fun build(): OnTmnTransactionComplete = OnTmnTransactionComplete(
          tmnTransactionResult = tmnTransactionResult ?: throw missingRequiredFields(tmnTransactionResult, "tmnTransactionResult"),
          paymentTimings = paymentTimings,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnTransactionComplete> = object : ProtoAdapter<OnTmnTransactionComplete>(
          FieldEncoding.LENGTH_DELIMITED,
          OnTmnTransactionComplete::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete",
          Syntax.PROTO_2,
          null,
          "tmn_payment_feature_message.proto"
        ) {
          // The repeated adapter sizes each timing as its own tag-2 entry, so an empty list adds 0
          // bytes.
          override fun encodedSize(value: OnTmnTransactionComplete): Int {
            var size = value.unknownFields.size
            size += TmnTransactionResult.ADAPTER.encodedSizeWithTag(1, value.tmnTransactionResult)
            size += PaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(2, value.paymentTimings)
            return size
          }

          // Each timing is written as a separate tag-2 entry after the result at tag 1, keeping
          // the list order.
          override fun encode(writer: ProtoWriter, value: OnTmnTransactionComplete) {
            TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
            PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnTmnTransactionComplete) {
            writer.writeBytes(value.unknownFields)
            PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
            TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
          }

          // Timings are appended in the order their tags appear, so the decoded list keeps the
          // encoded order.
          override fun decode(reader: ProtoReader): OnTmnTransactionComplete {
            var tmnTransactionResult: TmnTransactionResult? = null
            val paymentTimings = mutableListOf<PaymentTiming>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A result number that TmnTransactionResult.fromValue does not know makes the
                // adapter throw; the number is then kept as an unknown varint under tag 1 instead
                // of failing the whole decode. Worked example: a value of 9 lands in
                // unknownFields.
                1 -> try {
                  tmnTransactionResult = TmnTransactionResult.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> paymentTimings.add(PaymentTiming.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // If every tag 1 held an unknown number, the result is still null here and decode
            // throws, even though the number was kept in unknownFields.
            return OnTmnTransactionComplete(
              tmnTransactionResult = tmnTransactionResult ?: throw missingRequiredFields(tmnTransactionResult, "tmnTransactionResult"),
              paymentTimings = paymentTimings,
              unknownFields = unknownFields
            )
          }

          // Each timing is redacted through its own adapter, the unknown fields are cleared, and
          // the result is kept.
          override fun redact(value: OnTmnTransactionComplete): OnTmnTransactionComplete = value.copy(
            paymentTimings = value.paymentTimings.map(PaymentTiming.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TmnPaymentTransactionOutput> = object : ProtoAdapter<TmnPaymentTransactionOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        TmnPaymentTransactionOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput",
        Syntax.PROTO_2,
        null,
        "tmn_payment_feature_message.proto"
      ) {
        // A field-less message's size is just its unknown field bytes; 7 retained bytes give 7.
        override fun encodedSize(value: TmnPaymentTransactionOutput): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: TmnPaymentTransactionOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TmnPaymentTransactionOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // No field is declared, so every tag is kept as an unknown field.
        override fun decode(reader: ProtoReader): TmnPaymentTransactionOutput {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return TmnPaymentTransactionOutput(unknownFields)
        }

        // The redacted copy keeps no bytes at all, so it encodes to nothing.
        override fun redact(value: TmnPaymentTransactionOutput): TmnPaymentTransactionOutput = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Audio outputs of the TMN client. */
  class TmnPaymentAudioOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TmnPaymentAudioOutput, TmnPaymentAudioOutput.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnPaymentAudioOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The same zero-as-unset hash cache as the other containers, fed only by the unknown fields.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      return "TmnPaymentAudioOutput{}"
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): TmnPaymentAudioOutput = TmnPaymentAudioOutput(unknownFields)

    class Builder : Message.Builder<TmnPaymentAudioOutput, Builder>() {
      override fun build(): TmnPaymentAudioOutput = TmnPaymentAudioOutput(
        unknownFields = buildUnknownFields()
      )
    }

    /** The TMN client asks the pos to play a sound. */
    class OnAudioRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.TmnAudio#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val audioMessage: TmnAudio,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnAudioRequest, OnAudioRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies audioMessage as well, so build() on the returned builder needs no further setters.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.audioMessage = audioMessage
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnAudioRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (audioMessage != other.audioMessage) return false
        return true
      }

      /**
       * Worked example: unknown fields hashing to 1 and audioMessage to 3 give 1 * 37 + 3 = 40,
       * cached for later calls.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + audioMessage.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """audioMessage=${audioMessage}"""
        return result.joinToString(prefix = "OnAudioRequest{", separator = ", ", postfix = "}")
      }

      fun copy(
        audioMessage: TmnAudio = this.audioMessage,
        unknownFields: ByteString = this.unknownFields,
      ): OnAudioRequest = OnAudioRequest(audioMessage, unknownFields)

      class Builder : Message.Builder<OnAudioRequest, Builder>() {
        @JvmField
        var audioMessage: TmnAudio? = null

        fun audioMessage(audioMessage: TmnAudio): Builder {
          this.audioMessage = audioMessage
          return this
        }

        // Throws the exception missingRequiredFields builds, naming audioMessage, when it was
        // never set.
        override fun build(): OnAudioRequest = OnAudioRequest(
          audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnAudioRequest> = object : ProtoAdapter<OnAudioRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnAudioRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest",
          Syntax.PROTO_2,
          null,
          "tmn_payment_feature_message.proto"
        ) {
          // The audioMessage entry is sized by TmnAudio.ADAPTER; the unknown fields add their raw
          // length.
          override fun encodedSize(value: OnAudioRequest): Int {
            var size = value.unknownFields.size
            size += TmnAudio.ADAPTER.encodedSizeWithTag(1, value.audioMessage)
            return size
          }

          override fun encode(writer: ProtoWriter, value: OnAudioRequest) {
            TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnAudioRequest) {
            writer.writeBytes(value.unknownFields)
            TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
          }

          // Same fallback as for the transaction result: an audio number the adapter rejects is
          // kept as an unknown varint under tag 1, and if no known value arrives, decode throws
          // below.
          override fun decode(reader: ProtoReader): OnAudioRequest {
            var audioMessage: TmnAudio? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> try {
                  audioMessage = TmnAudio.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return OnAudioRequest(
              audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
              unknownFields = unknownFields
            )
          }

          // Clears only the unknown fields; audioMessage is kept.
          override fun redact(value: OnAudioRequest): OnAudioRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TmnPaymentAudioOutput> = object : ProtoAdapter<TmnPaymentAudioOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        TmnPaymentAudioOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentAudioOutput",
        Syntax.PROTO_2,
        null,
        "tmn_payment_feature_message.proto"
      ) {
        // OnAudioRequest is not a field of this message, so only unknown bytes count toward its
        // size.
        override fun encodedSize(value: TmnPaymentAudioOutput): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: TmnPaymentAudioOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TmnPaymentAudioOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // No field is declared, so every tag is kept as an unknown field.
        override fun decode(reader: ProtoReader): TmnPaymentAudioOutput {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return TmnPaymentAudioOutput(unknownFields)
        }

        override fun redact(value: TmnPaymentAudioOutput): TmnPaymentAudioOutput = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TmnPaymentFeatureOutput> = object : ProtoAdapter<TmnPaymentFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED,
      TmnPaymentFeatureOutput::class,
      "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput",
      Syntax.PROTO_2,
      null,
      "tmn_payment_feature_message.proto"
    ) {
      // Encodes nothing but the unknown fields, so an instance built with none encodes to zero
      // bytes.
      override fun encodedSize(value: TmnPaymentFeatureOutput): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: TmnPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TmnPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // No field is declared, so every tag is kept as an unknown field.
      override fun decode(reader: ProtoReader): TmnPaymentFeatureOutput {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return TmnPaymentFeatureOutput(unknownFields)
      }

      // Redacting leaves no unknown fields, so the result encodes to zero bytes and equals any
      // other such instance.
      override fun redact(value: TmnPaymentFeatureOutput): TmnPaymentFeatureOutput = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
