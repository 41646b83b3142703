/*
 * Defines proto2 message and enum types for what a card reader's payment feature reports, each
 * message built on Wire's Message with an immutable value class, a Builder and a companion
 * ProtoAdapter. Data comes in through an adapter's decode, which walks the tags with forEachTag,
 * fills known fields, keeps unrecognized tags and unknown enum numbers as unknown-field bytes, and
 * throws after the loop if a required field is still missing. Encoding goes the other way:
 * encodedSize sums per-field sizes, the forward encode writes fields in tag order and then the
 * unknown bytes, and the reverse encode writes the same parts in mirror order. Builders and copy
 * make new instances, hashCode is cached in the inherited hashCode field, and redact drops unknown
 * fields and redacts nested messages through their own adapters.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/** Outputs of the payment feature; it declares no fields and holds the nested messages. */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class PaymentFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PaymentFeatureOutput, PaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the unknown-field bytes are carried over, because this message declares no fields of its
   * own; building the returned builder unchanged yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends only on the retained unknown-field bytes, so two instances decoded from
   * identical input compare equal, while any difference in unrecognized content makes them
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The inherited hashCode field starts at 0, which means "not yet computed"; the first call
   * stores the unknown-bytes hash there. If that hash is itself 0 it is recomputed on later calls,
   * which gives the same value.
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
   * Unknown fields are not printed, so two unequal instances can produce the same text.
   */
  override fun toString(): String {
    return "PaymentFeatureOutput{}"
  }

  /**
   * Returns a new instance rather than changing this one; with the default argument the result
   * equals this message but starts with its own uncomputed cached hash.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): PaymentFeatureOutput = PaymentFeatureOutput(unknownFields)

  /**
   * build() takes its unknown fields from buildUnknownFields(), which gathers whatever
   * addUnknownFields received; this is how newBuilder() round-trips an instance.
   */
  class Builder : Message.Builder<PaymentFeatureOutput, Builder>() {
    override fun build(): PaymentFeatureOutput = PaymentFeatureOutput(
      unknownFields = buildUnknownFields()
    )
  }

  /** The feature's answer to a message itself. */
  class PaymentFeatureResult(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.PaymentResult#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val paymentResult: PaymentResult,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.PaymentFeatureMessage#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val message: PaymentFeatureMessage,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PaymentFeatureResult, PaymentFeatureResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Both required values are copied into the builder's nullable slots, so build() on an
     * unmodified builder passes its required-field checks and returns an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.paymentResult = paymentResult
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The unknown bytes and both fields must all match. A field added to this class needs a
     * comparison here and a term in hashCode, or equal messages could hash differently.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentFeatureResult) return false
      if (unknownFields != other.unknownFields) return false
      if (paymentResult != other.paymentResult) return false
      if (message != other.message) return false
      return true
    }

    /**
     * Folds the parts in a fixed order with multiplier 37: with unknown-bytes hash u, result hash
     * r and message hash m the value is (u * 37 + r) * 37 + m, computed once and then cached.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + paymentResult.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both fields are required and non-null, so each is printed unconditionally; unknown fields
     * are left out of the text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """paymentResult=${paymentResult}"""
      result += """message=${message}"""
      return result.joinToString(prefix = "PaymentFeatureResult{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left at its default keeps this instance's value; since the constructor's field
     * parameters are non-null, a copy cannot drop a required field.
     */
    fun copy(
      paymentResult: PaymentResult = this.paymentResult,
      message: PaymentFeatureMessage = this.message,
      unknownFields: ByteString = this.unknownFields,
    ): PaymentFeatureResult = PaymentFeatureResult(paymentResult, message, unknownFields)

    /**
     * The builder's fields are nullable, unlike the message's, so that build() can tell a required
     * value that was never set from one that was.
     */
    class Builder : Message.Builder<PaymentFeatureResult, Builder>() {
      @JvmField
      var paymentResult: PaymentResult? = null

      // Returns the same builder so setters can be chained before build().
      fun paymentResult(paymentResult: PaymentResult): Builder {
        this.paymentResult = paymentResult
        return this
      }

      @JvmField
      var message: PaymentFeatureMessage? = null

      // Setter for the second required field; it may be called before or after paymentResult.
      fun message(message: PaymentFeatureMessage): Builder {
        this.message = message
        return this
      }

      // Throws the exception made by missingRequiredFields when either required value is null; for
      // example a builder given only paymentResult fails and names "message". Unknown fields come
      // from whatever addUnknownFields collected.
      override fun build(): PaymentFeatureResult = PaymentFeatureResult(
        paymentResult = paymentResult ?: throw missingRequiredFields(paymentResult, "paymentResult"),
        message = message ?: throw missingRequiredFields(message, "message"),
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Holds the adapter that the message constructor receives as ADAPTER, plus the serialization
     * version.
     */
    companion object {
      /**
       * Declared LENGTH_DELIMITED so that, nested in another message, this one is written as a
       * length-prefixed block; the arguments also record its type URL, proto2 syntax, a null
       * identity value and the source proto file name.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentFeatureResult> = object : ProtoAdapter<PaymentFeatureResult>(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentFeatureResult::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.PaymentFeatureResult",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        // Sums the unknown bytes and each tagged field; a PaymentResult number from 0 to 9 fits in
        // one varint byte, so field 1 costs 2 bytes with its key. The total must match what encode
        // writes, since an enclosing message uses it as this one's length prefix.
        override fun encodedSize(value: PaymentFeatureResult): Int {
          var size = value.unknownFields.size
          size += PaymentResult.ADAPTER.encodedSizeWithTag(1, value.paymentResult)
          size += PaymentFeatureMessage.ADAPTER.encodedSizeWithTag(2, value.message)
          return size
        }

        // Writes tag 1, then tag 2, then appends the unknown bytes untouched, so fields this code
        // does not know survive a decode followed by an encode.
        override fun encode(writer: ProtoWriter, value: PaymentFeatureResult) {
          PaymentResult.ADAPTER.encodeWithTag(writer, 1, value.paymentResult)
          PaymentFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureResult) {
          // Written first here so that, with the writer filling from the end, the unknown bytes
          // land after both fields, just as in the forward encode.
          writer.writeBytes(value.unknownFields)
          PaymentFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
          PaymentResult.ADAPTER.encodeWithTag(writer, 1, value.paymentResult)
        }

        // Both required values start as null and are set only when their tag is seen; forEachTag
        // reads until the message ends and returns the bytes of every tag handed to
        // readUnknownField or addUnknownField.
        override fun decode(reader: ProtoReader): PaymentFeatureResult {
          var paymentResult: PaymentResult? = null
          var message: PaymentFeatureMessage? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number with no PaymentResult constant makes the adapter throw
              // EnumConstantNotFoundException; catching it stores the raw number as an unknown
              // varint field under tag 1 instead of failing here, but paymentResult then stays
              // null.
              1 -> try {
                paymentResult = PaymentResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // If tag 2 occurs more than once, the last decoded value replaces the earlier ones.
              2 -> message = PaymentFeatureMessage.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The checks run only after all tags are read, because proto fields may arrive in any
          // order; a missing tag, or a tag 1 holding an unknown enum number, ends in the
          // missingRequiredFields exception.
          return PaymentFeatureResult(
            paymentResult = paymentResult ?: throw missingRequiredFields(paymentResult, "paymentResult"),
            message = message ?: throw missingRequiredFields(message, "message"),
            unknownFields = unknownFields
          )
        }

        // The nested message is redacted by its own adapter and the unknown bytes are dropped; the
        // enum result carries no nested data and is kept as is.
        override fun redact(value: PaymentFeatureResult): PaymentFeatureResult = value.copy(
          message = PaymentFeatureMessage.ADAPTER.redact(value.message),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Result codes for the payment feature; value is the number written on the wire, and the numbers
   * run from 0 to 9 without gaps.
   */
  enum class PaymentResult(
    override val value: Int,
  ) : WireEnum {
    /**
     * Success is also the identity constant handed to this enum's adapter below.
     */
    Success(0),
    InvalidParameter(1),
    NotInitialized(2),
    AlreadyInitialized(3),
    NotTerminated(4),
    AlreadyTerminated(5),
    SessionError(6),
    CallUnexpected(7),
    Fatal(8),
    InvalidAmount(9),
    ;

    /**
     * The adapter reuses fromValue, so the when below is the one place that maps wire numbers back
     * to constants.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentResult> = object : EnumAdapter<PaymentResult>(PaymentResult::class, Syntax.PROTO_2, Success) {
        // A null result makes EnumAdapter throw EnumConstantNotFoundException while decoding,
        // which PaymentFeatureResult's decode catches for tag 1.
        override fun fromValue(value: Int): PaymentResult? = PaymentResult.fromValue(value)
      }

      /** The constant with wire number [value], or null when there is none. */
      @JvmStatic
      fun fromValue(value: Int): PaymentResult? = when (value) {
        // For example 9 gives InvalidAmount and 10 gives null; a new constant needs an entry above
        // and a branch here, or its number fails to decode.
        0 -> Success
        1 -> InvalidParameter
        2 -> NotInitialized
        3 -> AlreadyInitialized
        4 -> NotTerminated
        5 -> AlreadyTerminated
        6 -> SessionError
        7 -> CallUnexpected
        8 -> Fatal
        9 -> InvalidAmount
        else -> null
      }
    }
  }

  /** What the reader asks the buyer or seller to do with the card. */
  enum class CardAction(
    override val value: Int,
  ) : WireEnum {
    /**
     * Numbers 0 to 15 are all below 128, so each constant encodes as a single varint byte.
     */
    None(0),
    InsertCard(1),
    InsertFromContactless(2),
    ReinsertCard(3),
    RequestSwipeTechnical(4),
    RequestSwipeScheme(5),
    SwipeAgain(6),
    RequestTap(7),
    ContactlessErrorTryAgain(8),
    ContactlessErrorTryAnotherCard(9),
    ContactlessSeePhone(10),
    ContactlessPresentOnlyOne(11),
    ContactlessUnlockPhoneToPay(12),
    ContactlessCardLimitExceededTryAnotherCard(13),
    ContactlessLimitExceededInsertCard(14),
    IssuerRequestedPresentCardAgain(15),
    ;

    /**
     * Same pattern as the other enums: the adapter delegates to fromValue, and None serves as the
     * adapter's identity constant.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CardAction> = object : EnumAdapter<CardAction>(CardAction::class, Syntax.PROTO_2, None) {
        // A null result makes EnumAdapter throw EnumConstantNotFoundException, which the decoders
        // of OnCardActionRequired and OnPaymentComplete catch, keeping the number as an unknown
        // field.
        override fun fromValue(value: Int): CardAction? = CardAction.fromValue(value)
      }

      /** The constant with wire number [value], or null when there is none. */
      @JvmStatic
      fun fromValue(value: Int): CardAction? = when (value) {
        // For example 15 gives IssuerRequestedPresentCardAgain and 16 gives null; this table and
        // the constants above must stay in step.
        0 -> None
        1 -> InsertCard
        2 -> InsertFromContactless
        3 -> ReinsertCard
        4 -> RequestSwipeTechnical
        5 -> RequestSwipeScheme
        6 -> SwipeAgain
        7 -> RequestTap
        8 -> ContactlessErrorTryAgain
        9 -> ContactlessErrorTryAnotherCard
        10 -> ContactlessSeePhone
        11 -> ContactlessPresentOnlyOne
        12 -> ContactlessUnlockPhoneToPay
        13 -> ContactlessCardLimitExceededTryAnotherCard
        14 -> ContactlessLimitExceededInsertCard
        15 -> IssuerRequestedPresentCardAgain
        else -> null
      }
    }
  }

  /** What a reader reports during a payment interaction. */
  class EmvPaymentFeatureOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<EmvPaymentFeatureOutput, EmvPaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
    /**
     * Like the outer message, this one declares no fields, so only the unknown bytes move into the
     * builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Two instances are equal exactly when their unknown bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EmvPaymentFeatureOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Caches the unknown-bytes hash in the inherited field; 0 there means the hash has not been
     * computed yet.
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
     * Fixed text; the unknown bytes are not shown.
     */
    override fun toString(): String {
      return "EmvPaymentFeatureOutput{}"
    }

    /**
     * With the default argument the copy equals this instance.
     */
    fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): EmvPaymentFeatureOutput = EmvPaymentFeatureOutput(unknownFields)

    /**
     * The builder has nothing to collect but unknown fields, so build() cannot fail on a missing
     * value.
     */
    class Builder : Message.Builder<EmvPaymentFeatureOutput, Builder>() {
      override fun build(): EmvPaymentFeatureOutput = EmvPaymentFeatureOutput(
        unknownFields = buildUnknownFields()
      )
    }

    /** A card was inserted or removed. */
    class OnCardPresenceChanged(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val present: Boolean,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val willContinuePayment: Boolean,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnCardPresenceChanged, OnCardPresenceChanged.Builder>(ADAPTER, unknownFields) {
      /**
       * Both flags are boxed into the builder's Boolean? fields, so the null checks in build()
       * pass for an unmodified builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.present = present
        builder.willContinuePayment = willContinuePayment
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The flags are compared by value and the unknown bytes must match as well.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnCardPresenceChanged) return false
        if (unknownFields != other.unknownFields) return false
        if (present != other.present) return false
        if (willContinuePayment != other.willContinuePayment) return false
        return true
      }

      /**
       * Boolean.hashCode gives 1231 for true and 1237 for false, so with unknown-bytes hash u,
       * present = true and willContinuePayment = false the result is (u * 37 + 1231) * 37 + 1237.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + present.hashCode()
          result = result * 37 + willContinuePayment.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Both flags are printed because neither can be absent from a built message.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """present=${present}"""
        result += """willContinuePayment=${willContinuePayment}"""
        return result.joinToString(prefix = "OnCardPresenceChanged{", separator = ", ", postfix = "}")
      }

      /**
       * Changing either flag yields a new instance; this one and its cached hash are left as they
       * are.
       */
      fun copy(
        present: Boolean = this.present,
        willContinuePayment: Boolean = this.willContinuePayment,
        unknownFields: ByteString = this.unknownFields,
      ): OnCardPresenceChanged = OnCardPresenceChanged(present, willContinuePayment, unknownFields)

      /**
       * Boolean? fields let build() tell an unset flag from one set to false.
       */
      class Builder : Message.Builder<OnCardPresenceChanged, Builder>() {
        @JvmField
        var present: Boolean? = null

        // Returns the builder itself for chaining.
        fun present(present: Boolean): Builder {
          this.present = present
          return this
        }

        @JvmField
        var willContinuePayment: Boolean? = null

        // Setter for the second required flag; order relative to present() does not matter.
        fun willContinuePayment(willContinuePayment: Boolean): Builder {
          this.willContinuePayment = willContinuePayment
          return this
        }

        // A false value counts as set; only null triggers the exception, so build() fails until
        // both flags have been given a value by setter or by direct field assignment.
        override fun build(): OnCardPresenceChanged = OnCardPresenceChanged(
          present = present ?: throw missingRequiredFields(present, "present"),
          willContinuePayment = willContinuePayment ?: throw missingRequiredFields(willContinuePayment, "willContinuePayment"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnCardPresenceChanged> = object : ProtoAdapter<OnCardPresenceChanged>(
          FieldEncoding.LENGTH_DELIMITED,
          OnCardPresenceChanged::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // Each flag is a one-byte key plus a one-byte varint, so with no unknown bytes the
          // message is 4 bytes; false values count too, because required proto2 fields are written
          // whatever their value.
          override fun encodedSize(value: OnCardPresenceChanged): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.present)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.willContinuePayment)
            return size
          }

          // For present = true and willContinuePayment = false this writes 08 01 10 00 in hex: key
          // 8 is tag 1 with varint type and key 16 is tag 2.
          override fun encode(writer: ProtoWriter, value: OnCardPresenceChanged) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.willContinuePayment)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnCardPresenceChanged) {
            // Unknown bytes go in first so that, after the writer reverses the layout, they follow
            // both flags.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.willContinuePayment)
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
          }

          // Both flags start as null so a missing tag can be told apart from a false value.
          override fun decode(reader: ProtoReader): OnCardPresenceChanged {
            var present: Boolean? = null
            var willContinuePayment: Boolean? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                1 -> present = ProtoAdapter.BOOL.decode(reader)
                2 -> willContinuePayment = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Decoding the bytes 08 01 alone leaves willContinuePayment null and throws an
            // exception that names it.
            return OnCardPresenceChanged(
              present = present ?: throw missingRequiredFields(present, "present"),
              willContinuePayment = willContinuePayment ?: throw missingRequiredFields(willContinuePayment, "willContinuePayment"),
              unknownFields = unknownFields
            )
          }

          // There are no nested messages here, so only the unknown bytes are removed and both
          // flags are kept.
          override fun redact(value: OnCardPresenceChanged): OnCardPresenceChanged = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** The buyer must do something with the card. */
    class OnCardActionRequired(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.PaymentFeatureOutput${'$'}CardAction#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardAction: PaymentFeatureOutput.CardAction,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.PaymentFeatureOutput${'$'}EmvPaymentFeatureOutput${'$'}StandardPaymentMessage#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val stdMsg: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnCardActionRequired, OnCardActionRequired.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both required values, so the builder's checks pass unless a caller clears a field
       * afterwards.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cardAction = cardAction
        builder.stdMsg = stdMsg
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Enum fields are compared as constants; the unknown bytes must match too.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnCardActionRequired) return false
        if (unknownFields != other.unknownFields) return false
        if (cardAction != other.cardAction) return false
        if (stdMsg != other.stdMsg) return false
        return true
      }

      /**
       * The enum constants' hashCode comes from Java's Enum, which is identity-based, so this
       * cached hash holds within one process but is not a stable value to store.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + cardAction.hashCode()
          result = result * 37 + stdMsg.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Enum constants print by name, for example cardAction=RequestTap.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """cardAction=${cardAction}"""
        result += """stdMsg=${stdMsg}"""
        return result.joinToString(prefix = "OnCardActionRequired{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's values for any argument left at its default.
       */
      fun copy(
        cardAction: PaymentFeatureOutput.CardAction = this.cardAction,
        stdMsg: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage = this.stdMsg,
        unknownFields: ByteString = this.unknownFields,
      ): OnCardActionRequired = OnCardActionRequired(cardAction, stdMsg, unknownFields)

      /**
       * Both enum fields are nullable here so that build() can report which required value is
       * missing.
       */
      class Builder : Message.Builder<OnCardActionRequired, Builder>() {
        @JvmField
        var cardAction: PaymentFeatureOutput.CardAction? = null

        // Returns the builder for chaining.
        fun cardAction(cardAction: PaymentFeatureOutput.CardAction): Builder {
          this.cardAction = cardAction
          return this
        }

        @JvmField
        var stdMsg: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage? = null

        // Setter for the second required enum.
        fun stdMsg(stdMsg: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage): Builder {
          this.stdMsg = stdMsg
          return this
        }

        // Throws the missingRequiredFields exception when either enum was not set; otherwise
        // builds with the collected unknown fields.
        override fun build(): OnCardActionRequired = OnCardActionRequired(
          cardAction = cardAction ?: throw missingRequiredFields(cardAction, "cardAction"),
          stdMsg = stdMsg ?: throw missingRequiredFields(stdMsg, "stdMsg"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnCardActionRequired> = object : ProtoAdapter<OnCardActionRequired>(
          FieldEncoding.LENGTH_DELIMITED,
          OnCardActionRequired::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // Both enums are varints below 128 (CardAction reaches 15, StandardPaymentMessage
          // reaches 31), so each field costs 2 bytes and the whole message 4 bytes when there are
          // no unknown bytes.
          override fun encodedSize(value: OnCardActionRequired): Int {
            var size = value.unknownFields.size
            size += PaymentFeatureOutput.CardAction.ADAPTER.encodedSizeWithTag(1, value.cardAction)
            size += PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodedSizeWithTag(2, value.stdMsg)
            return size
          }

          // Tag 1 goes first, then tag 2, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnCardActionRequired) {
            PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 1, value.cardAction)
            PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 2, value.stdMsg)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnCardActionRequired) {
            // Mirror of the forward encode: unknown bytes first, then the fields from the highest
            // tag down.
            writer.writeBytes(value.unknownFields)
            PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 2, value.stdMsg)
            PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 1, value.cardAction)
          }

          // Both enum fields start as null and are filled in only by a recognized number.
          override fun decode(reader: ProtoReader): OnCardActionRequired {
            var cardAction: PaymentFeatureOutput.CardAction? = null
            var stdMsg: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Take a CardAction number of 20 on tag 1: fromValue returns null, the adapter
                // throws, and 20 is stored as unknown varint field 1 while cardAction stays null.
                1 -> try {
                  cardAction = PaymentFeatureOutput.CardAction.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // The same handling applies to a StandardPaymentMessage number above 31 under tag
                // 2.
                2 -> try {
                  stdMsg = PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            // After an unrecognized number the required check below fails, so the message as a
            // whole does not decode, and the unknown bytes saved for it are lost with the
            // exception.
            return OnCardActionRequired(
              cardAction = cardAction ?: throw missingRequiredFields(cardAction, "cardAction"),
              stdMsg = stdMsg ?: throw missingRequiredFields(stdMsg, "stdMsg"),
              unknownFields = unknownFields
            )
          }

          // Neither field is a message, so redaction only drops the unknown bytes and keeps both
          // enums.
          override fun redact(value: OnCardActionRequired): OnCardActionRequired = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /** The buyer must choose an account. */
    class OnAccountSelectionRequired(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.PaymentAccountType#ADAPTER",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val accountTypes: List<PaymentAccountType> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val languagePrefs: List<String> = emptyList(),
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val applicationId: String,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnAccountSelectionRequired, OnAccountSelectionRequired.Builder>(ADAPTER, unknownFields) {
      /**
       * The lists are assigned straight to the builder's fields rather than through its setters,
       * so their element checks are not run; the values already come from a built message.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.accountTypes = accountTypes
        builder.languagePrefs = languagePrefs
        builder.applicationId = applicationId
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * List equality compares elements one by one in order, so the same account types listed in
       * another order make the messages unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnAccountSelectionRequired) return false
        if (unknownFields != other.unknownFields) return false
        if (accountTypes != other.accountTypes) return false
        if (languagePrefs != other.languagePrefs) return false
        if (applicationId != other.applicationId) return false
        return true
      }

      /**
       * The list hashes also depend on element order, consistent with equals.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + accountTypes.hashCode()
          result = result * 37 + languagePrefs.hashCode()
          result = result * 37 + applicationId.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Empty repeated fields are left out, and the string values are passed through Wire's
       * sanitize before being printed.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (accountTypes.isNotEmpty()) result += """accountTypes=$accountTypes"""
        if (languagePrefs.isNotEmpty()) result += """languagePrefs=${sanitize(languagePrefs)}"""
        result += """applicationId=${sanitize(applicationId)}"""
        return result.joinToString(prefix = "OnAccountSelectionRequired{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's lists and id for any argument left at its default.
       */
      fun copy(
        accountTypes: List<PaymentAccountType> = this.accountTypes,
        languagePrefs: List<String> = this.languagePrefs,
        applicationId: String = this.applicationId,
        unknownFields: ByteString = this.unknownFields,
      ): OnAccountSelectionRequired = OnAccountSelectionRequired(accountTypes, languagePrefs, applicationId, unknownFields)

      /**
       * Repeated fields start as empty lists rather than null, so only applicationId needs a
       * required check in build().
       */
      class Builder : Message.Builder<OnAccountSelectionRequired, Builder>() {
        @JvmField
        var accountTypes: List<PaymentAccountType> = emptyList()

        // checkElementsNotNull rejects a list that contains null, which Java callers can pass;
        // assigning the @JvmField directly bypasses this check.
        fun accountTypes(accountTypes: List<PaymentAccountType>): Builder {
          checkElementsNotNull(accountTypes)
          this.accountTypes = accountTypes
          return this
        }

        // Starts empty; an empty list is a valid value for a repeated field.
        @JvmField
        var languagePrefs: List<String> = emptyList()

        // Same element check as accountTypes, applied to the language strings.
        fun languagePrefs(languagePrefs: List<String>): Builder {
          checkElementsNotNull(languagePrefs)
          this.languagePrefs = languagePrefs
          return this
        }

        // Nullable so that build() can detect a missing id.
        @JvmField
        var applicationId: String? = null

        fun applicationId(applicationId: String): Builder {
          this.applicationId = applicationId
          return this
        }

        // Empty lists are accepted as they are; only a missing applicationId makes build() throw.
        override fun build(): OnAccountSelectionRequired = OnAccountSelectionRequired(
          accountTypes = accountTypes,
          languagePrefs = languagePrefs,
          applicationId = applicationId ?: throw missingRequiredFields(applicationId, "applicationId"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnAccountSelectionRequired> = object : ProtoAdapter<OnAccountSelectionRequired>(
          FieldEncoding.LENGTH_DELIMITED,
          OnAccountSelectionRequired::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // asRepeated sizes each element with its own key: three account types with numbers below
          // 128 cost 3 × 2 = 6 bytes, and a 14-character ASCII applicationId costs 1 key byte, 1
          // length byte and 14 bytes, 16 in all. Empty lists add nothing.
          override fun encodedSize(value: OnAccountSelectionRequired): Int {
            var size = value.unknownFields.size
            size += PaymentAccountType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.accountTypes)
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.languagePrefs)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.applicationId)
            return size
          }

          // Each list element is written as its own tagged entry in list order, not packed into
          // one block.
          override fun encode(writer: ProtoWriter, value: OnAccountSelectionRequired) {
            PaymentAccountType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.accountTypes)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.languagePrefs)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.applicationId)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnAccountSelectionRequired) {
            // applicationId is written first here so that, after the reverse writer's layout, it
            // comes after both lists as in the forward encode.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.applicationId)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.languagePrefs)
            PaymentAccountType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.accountTypes)
          }

          // The lists start empty and grow by one element for each occurrence of their tag, so
          // repeats accumulate instead of replacing each other.
          override fun decode(reader: ProtoReader): OnAccountSelectionRequired {
            val accountTypes = mutableListOf<PaymentAccountType>()
            val languagePrefs = mutableListOf<String>()
            var applicationId: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An account-type number with no constant is left out of the list and kept as an
                // unknown varint field under tag 1; because the list is not required, decoding
                // still succeeds, with a shorter list.
                1 -> try {
                  accountTypes.add(PaymentAccountType.ADAPTER.decode(reader))
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Strings are appended in the order they appear in the input.
                2 -> languagePrefs.add(ProtoAdapter.STRING.decode(reader))
                // If tag 3 occurs more than once, the last value wins.
                3 -> applicationId = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Only applicationId is checked; the lists may be empty.
            return OnAccountSelectionRequired(
              accountTypes = accountTypes,
              languagePrefs = languagePrefs,
              applicationId = applicationId ?: throw missingRequiredFields(applicationId, "applicationId"),
              unknownFields = unknownFields
            )
          }

          // The lists and the id are kept as they are; only the unknown bytes are dropped.
          override fun redact(value: OnAccountSelectionRequired): OnAccountSelectionRequired = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /** The buyer must choose an application. */
    class OnApplicationSelectionRequired(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.EmvApplication#ADAPTER",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val applications: List<EmvApplication> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnApplicationSelectionRequired, OnApplicationSelectionRequired.Builder>(ADAPTER, unknownFields) {
      /**
       * Hands the list to the builder directly, without the element check of the applications()
       * setter.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.applications = applications
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The application lists must match element by element and in order.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnApplicationSelectionRequired) return false
        if (unknownFields != other.unknownFields) return false
        if (applications != other.applications) return false
        return true
      }

      /**
       * With unknown-bytes hash u and list hash a the result is u * 37 + a, cached after the first
       * call.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + applications.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * With an empty list nothing is added, so the text is just OnApplicationSelectionRequired{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (applications.isNotEmpty()) result += """applications=$applications"""
        return result.joinToString(prefix = "OnApplicationSelectionRequired{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's list and unknown bytes for any argument left at its default.
       */
      fun copy(
        applications: List<EmvApplication> = this.applications,
        unknownFields: ByteString = this.unknownFields,
      ): OnApplicationSelectionRequired = OnApplicationSelectionRequired(applications, unknownFields)

      /**
       * The only field is repeated, so build() has nothing that can be missing.
       */
      class Builder : Message.Builder<OnApplicationSelectionRequired, Builder>() {
        @JvmField
        var applications: List<EmvApplication> = emptyList()

        // Rejects a list containing null before storing it; direct field assignment skips the
        // check.
        fun applications(applications: List<EmvApplication>): Builder {
          checkElementsNotNull(applications)
          this.applications = applications
          return this
        }

        // Passes the list as it is, empty or not.
        override fun build(): OnApplicationSelectionRequired = OnApplicationSelectionRequired(
          applications = applications,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnApplicationSelectionRequired> = object : ProtoAdapter<OnApplicationSelectionRequired>(
          FieldEncoding.LENGTH_DELIMITED,
          OnApplicationSelectionRequired::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // Each EmvApplication is counted with its own key and length prefix; an empty list
          // contributes 0 bytes.
          override fun encodedSize(value: OnApplicationSelectionRequired): Int {
            var size = value.unknownFields.size
            size += EmvApplication.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applications)
            return size
          }

          // One tagged, length-delimited entry per application, in list order, followed by the
          // unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnApplicationSelectionRequired) {
            EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applications)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnApplicationSelectionRequired) {
            // Unknown bytes first, so after reversal they follow the application entries.
            writer.writeBytes(value.unknownFields)
            EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applications)
          }

          // The list starts empty, so input without tag 1 decodes to an instance with no
          // applications rather than failing.
          override fun decode(reader: ProtoReader): OnApplicationSelectionRequired {
            val applications = mutableListOf<EmvApplication>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each tag 1 entry is decoded as a nested message and appended; no enum catch is
                // needed here.
                1 -> applications.add(EmvApplication.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // There are no required fields, so this construction cannot throw.
            return OnApplicationSelectionRequired(
              applications = applications,
              unknownFields = unknownFields
            )
          }

          // Each application is redacted through EmvApplication's own adapter; map keeps the list
          // order and length.
          override fun redact(value: OnApplicationSelectionRequired): OnApplicationSelectionRequired = value.copy(
            applications = value.applications.map(EmvApplication.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** The reader asks the pos to play a sound or show a light. */
    class OnAudioVisualRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.AudioVisualId#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val audioVisualId: AudioVisualId,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnAudioVisualRequest, OnAudioVisualRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the one required enum into the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.audioVisualId = audioVisualId
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only when the constant and the unknown bytes both match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnAudioVisualRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (audioVisualId != other.audioVisualId) return false
        return true
      }

      /**
       * Uses the enum constant's own hashCode, which is identity-based in Java, on top of the
       * unknown-bytes hash.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + audioVisualId.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Prints the constant's name.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """audioVisualId=${audioVisualId}"""
        return result.joinToString(prefix = "OnAudioVisualRequest{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's values for any argument left at its default.
       */
      fun copy(
        audioVisualId: AudioVisualId = this.audioVisualId,
        unknownFields: ByteString = this.unknownFields,
      ): OnAudioVisualRequest = OnAudioVisualRequest(audioVisualId, unknownFields)

      /**
       * The nullable field lets build() detect a missing id.
       */
      class Builder : Message.Builder<OnAudioVisualRequest, Builder>() {
        @JvmField
        var audioVisualId: AudioVisualId? = null

        fun audioVisualId(audioVisualId: AudioVisualId): Builder {
          this.audioVisualId = audioVisualId
          return this
        }

        // Throws the missingRequiredFields exception when no id was set.
        override fun build(): OnAudioVisualRequest = OnAudioVisualRequest(
          audioVisualId = audioVisualId ?: throw missingRequiredFields(audioVisualId, "audioVisualId"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnAudioVisualRequest> = object : ProtoAdapter<OnAudioVisualRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnAudioVisualRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // AudioVisualId numbers run from 0 to 2, so field 1 is 2 bytes and the message is 2
          // bytes when there are no unknown bytes.
          override fun encodedSize(value: OnAudioVisualRequest): Int {
            var size = value.unknownFields.size
            size += AudioVisualId.ADAPTER.encodedSizeWithTag(1, value.audioVisualId)
            return size
          }

          // Writes the id under tag 1, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnAudioVisualRequest) {
            AudioVisualId.ADAPTER.encodeWithTag(writer, 1, value.audioVisualId)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnAudioVisualRequest) {
            // Unknown bytes first so that after reversal they come after field 1.
            writer.writeBytes(value.unknownFields)
            AudioVisualId.ADAPTER.encodeWithTag(writer, 1, value.audioVisualId)
          }

          // The id starts as null and is set only by a recognized number.
          override fun decode(reader: ProtoReader): OnAudioVisualRequest {
            var audioVisualId: AudioVisualId? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A number above 2 is caught and stored as unknown varint field 1, which then
                // leaves the id null.
                1 -> try {
                  audioVisualId = AudioVisualId.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            // With no recognized id the required check throws here, naming audioVisualId.
            return OnAudioVisualRequest(
              audioVisualId = audioVisualId ?: throw missingRequiredFields(audioVisualId, "audioVisualId"),
              unknownFields = unknownFields
            )
          }

          // The enum is kept; only the unknown bytes are removed.
          override fun redact(value: OnAudioVisualRequest): OnAudioVisualRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** The card needs the issuer's approval. */
    class OnEmvAuthRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val requestData: List<ByteString> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardPresenceRequired: Boolean,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.cardreader.proto.CardDescription#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardDescription: CardDescription,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnEmvAuthRequest, OnEmvAuthRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the byte chunks, the flag and the card description into the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.requestData = requestData
        builder.cardPresenceRequired = cardPresenceRequired
        builder.cardDescription = cardDescription
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * requestData is compared as a list of ByteStrings, so the chunk boundaries count as well as
       * the bytes: one 20-byte chunk does not equal two 10-byte chunks with the same content.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnEmvAuthRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (requestData != other.requestData) return false
        if (cardPresenceRequired != other.cardPresenceRequired) return false
        if (cardDescription != other.cardDescription) return false
        return true
      }

      /**
       * Combines the unknown bytes, the chunk list, the flag and the card description with
       * multiplier 37, in declaration order.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + requestData.hashCode()
          result = result * 37 + cardPresenceRequired.hashCode()
          result = result * 37 + cardDescription.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The chunk list is printed only when it is not empty; the flag and the card description are
       * always printed.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (requestData.isNotEmpty()) result += """requestData=$requestData"""
        result += """cardPresenceRequired=${cardPresenceRequired}"""
        result += """cardDescription=${cardDescription}"""
        return result.joinToString(prefix = "OnEmvAuthRequest{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's values for any argument left at its default.
       */
      fun copy(
        requestData: List<ByteString> = this.requestData,
        cardPresenceRequired: Boolean = this.cardPresenceRequired,
        cardDescription: CardDescription = this.cardDescription,
        unknownFields: ByteString = this.unknownFields,
      ): OnEmvAuthRequest = OnEmvAuthRequest(requestData, cardPresenceRequired, cardDescription, unknownFields)

      /**
       * Only requestData is non-null from the start; the flag and the card description must be set
       * before build().
       */
      class Builder : Message.Builder<OnEmvAuthRequest, Builder>() {
        @JvmField
        var requestData: List<ByteString> = emptyList()

        // Rejects a list containing null before storing it.
        fun requestData(requestData: List<ByteString>): Builder {
          checkElementsNotNull(requestData)
          this.requestData = requestData
          return this
        }

        @JvmField
        var cardPresenceRequired: Boolean? = null

        // Setter for the required flag; false counts as set.
        fun cardPresenceRequired(cardPresenceRequired: Boolean): Builder {
          this.cardPresenceRequired = cardPresenceRequired
          return this
        }

        @JvmField
        var cardDescription: CardDescription? = null

        // Setter for the required card description.
        fun cardDescription(cardDescription: CardDescription): Builder {
          this.cardDescription = cardDescription
          return this
        }

        // An empty requestData list is accepted; a missing flag or card description throws.
        override fun build(): OnEmvAuthRequest = OnEmvAuthRequest(
          requestData = requestData,
          cardPresenceRequired = cardPresenceRequired ?: throw missingRequiredFields(cardPresenceRequired, "cardPresenceRequired"),
          cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnEmvAuthRequest> = object : ProtoAdapter<OnEmvAuthRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnEmvAuthRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // Each chunk costs a key, a length varint and its bytes: two 10-byte chunks take 2 × (1
          // + 1 + 10) = 24 bytes, the flag adds 2, and the card description adds its own size plus
          // key and length prefix.
          override fun encodedSize(value: OnEmvAuthRequest): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.requestData)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.cardPresenceRequired)
            size += CardDescription.ADAPTER.encodedSizeWithTag(3, value.cardDescription)
            return size
          }

          // The chunks are written one tagged entry each, in list order, then the flag, the card
          // description and the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnEmvAuthRequest) {
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
            CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnEmvAuthRequest) {
            // Unknown bytes first, then the fields from tag 3 down, which after reversal gives the
            // forward layout.
            writer.writeBytes(value.unknownFields)
            CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
          }

          // Chunks accumulate in a list, while the two single fields start as null for the
          // required checks.
          override fun decode(reader: ProtoReader): OnEmvAuthRequest {
            val requestData = mutableListOf<ByteString>()
            var cardPresenceRequired: Boolean? = null
            var cardDescription: CardDescription? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each occurrence of tag 1 adds one chunk, keeping the split into separate
                // entries.
                1 -> requestData.add(ProtoAdapter.BYTES.decode(reader))
                2 -> cardPresenceRequired = ProtoAdapter.BOOL.decode(reader)
                // A repeated tag 3 replaces any earlier card description.
                3 -> cardDescription = CardDescription.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Throws when the flag or the card description never arrived; an empty chunk list is
            // allowed.
            return OnEmvAuthRequest(
              requestData = requestData,
              cardPresenceRequired = cardPresenceRequired ?: throw missingRequiredFields(cardPresenceRequired, "cardPresenceRequired"),
              cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
              unknownFields = unknownFields
            )
          }

          // The card description is redacted by its own adapter; the request bytes and the flag
          // are kept, and the unknown bytes are dropped.
          override fun redact(value: OnEmvAuthRequest): OnEmvAuthRequest = value.copy(
            cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** A tapped card needs the issuer's approval. */
    class OnContactlessEmvAuthRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val requestData: List<ByteString> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardPresenceRequired: Boolean,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.cardreader.proto.CardDescription#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardDescription: CardDescription,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnContactlessEmvAuthRequest, OnContactlessEmvAuthRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the same three values as OnEmvAuthRequest does into this class's own builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.requestData = requestData
        builder.cardPresenceRequired = cardPresenceRequired
        builder.cardDescription = cardDescription
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The type check means an OnEmvAuthRequest with identical fields is never equal to this
       * message; the two classes stay distinct even though their layouts match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnContactlessEmvAuthRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (requestData != other.requestData) return false
        if (cardPresenceRequired != other.cardPresenceRequired) return false
        if (cardDescription != other.cardDescription) return false
        return true
      }

      /**
       * Same formula as OnEmvAuthRequest, so two such messages with the same values share a hash
       * but are still unequal.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + requestData.hashCode()
          result = result * 37 + cardPresenceRequired.hashCode()
          result = result * 37 + cardDescription.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The prefix names this class, which is the only textual difference from OnEmvAuthRequest.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (requestData.isNotEmpty()) result += """requestData=$requestData"""
        result += """cardPresenceRequired=${cardPresenceRequired}"""
        result += """cardDescription=${cardDescription}"""
        return result.joinToString(prefix = "OnContactlessEmvAuthRequest{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's values for any argument left at its default.
       */
      fun copy(
        requestData: List<ByteString> = this.requestData,
        cardPresenceRequired: Boolean = this.cardPresenceRequired,
        cardDescription: CardDescription = this.cardDescription,
        unknownFields: ByteString = this.unknownFields,
      ): OnContactlessEmvAuthRequest = OnContactlessEmvAuthRequest(requestData, cardPresenceRequired, cardDescription, unknownFields)

      /**
       * Starts with an empty chunk list and unset flag and card description.
       */
      class Builder : Message.Builder<OnContactlessEmvAuthRequest, Builder>() {
        @JvmField
        var requestData: List<ByteString> = emptyList()

        // Rejects a list containing null before storing it.
        fun requestData(requestData: List<ByteString>): Builder {
          checkElementsNotNull(requestData)
          this.requestData = requestData
          return this
        }

        @JvmField
        var cardPresenceRequired: Boolean? = null

        // Setter for the required flag; false counts as set.
        fun cardPresenceRequired(cardPresenceRequired: Boolean): Builder {
          this.cardPresenceRequired = cardPresenceRequired
          return this
        }

        @JvmField
        var cardDescription: CardDescription? = null

        // Setter for the required card description.
        fun cardDescription(cardDescription: CardDescription): Builder {
          this.cardDescription = cardDescription
          return this
        }

        // Throws unless the flag and the card description have both been set.
        override fun build(): OnContactlessEmvAuthRequest = OnContactlessEmvAuthRequest(
          requestData = requestData,
          cardPresenceRequired = cardPresenceRequired ?: throw missingRequiredFields(cardPresenceRequired, "cardPresenceRequired"),
          cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * The adapter's type URL differs from OnEmvAuthRequest's, which keeps the two identifiable
       * when packed by type.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnContactlessEmvAuthRequest> = object : ProtoAdapter<OnContactlessEmvAuthRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnContactlessEmvAuthRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // Same sizing as OnEmvAuthRequest: per-chunk key and length, 2 bytes for the flag, and
          // the nested size of the card description.
          override fun encodedSize(value: OnContactlessEmvAuthRequest): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.requestData)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.cardPresenceRequired)
            size += CardDescription.ADAPTER.encodedSizeWithTag(3, value.cardDescription)
            return size
          }

          // Fields in tag order 1, 2, 3, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnContactlessEmvAuthRequest) {
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
            CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnContactlessEmvAuthRequest) {
            // Mirror order, with the unknown bytes first so they end up last.
            writer.writeBytes(value.unknownFields)
            CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
          }

          // Chunks accumulate while the single fields start as null.
          override fun decode(reader: ProtoReader): OnContactlessEmvAuthRequest {
            val requestData = mutableListOf<ByteString>()
            var cardPresenceRequired: Boolean? = null
            var cardDescription: CardDescription? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each occurrence of tag 1 adds one chunk.
                1 -> requestData.add(ProtoAdapter.BYTES.decode(reader))
                2 -> cardPresenceRequired = ProtoAdapter.BOOL.decode(reader)
                // The last tag 3 in the input wins.
                3 -> cardDescription = CardDescription.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Throws if either required single field is still null after all tags are read.
            return OnContactlessEmvAuthRequest(
              requestData = requestData,
              cardPresenceRequired = cardPresenceRequired ?: throw missingRequiredFields(cardPresenceRequired, "cardPresenceRequired"),
              cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
              unknownFields = unknownFields
            )
          }

          // Redacts only the nested card description and drops the unknown bytes.
          override fun redact(value: OnContactlessEmvAuthRequest): OnContactlessEmvAuthRequest = value.copy(
            cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** The card's holder name was read. */
    class OnCardholderNameReceived(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.CardDescription#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardDescription: CardDescription,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnCardholderNameReceived, OnCardholderNameReceived.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the single required card description into the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cardDescription = cardDescription
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Delegates to CardDescription's equals for the one field.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnCardholderNameReceived) return false
        if (unknownFields != other.unknownFields) return false
        if (cardDescription != other.cardDescription) return false
        return true
      }

      /**
       * u * 37 plus the card description's hash, where u is the unknown-bytes hash, cached after
       * the first call.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + cardDescription.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Prints whatever CardDescription's own toString gives.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """cardDescription=${cardDescription}"""
        return result.joinToString(prefix = "OnCardholderNameReceived{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's card description for any argument left at its default.
       */
      fun copy(
        cardDescription: CardDescription = this.cardDescription,
        unknownFields: ByteString = this.unknownFields,
      ): OnCardholderNameReceived = OnCardholderNameReceived(cardDescription, unknownFields)

      /**
       * The nullable field lets build() report a missing card description.
       */
      class Builder : Message.Builder<OnCardholderNameReceived, Builder>() {
        @JvmField
        var cardDescription: CardDescription? = null

        fun cardDescription(cardDescription: CardDescription): Builder {
          this.cardDescription = cardDescription
          return this
        }

        // Throws when the card description was not set.
        override fun build(): OnCardholderNameReceived = OnCardholderNameReceived(
          cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnCardholderNameReceived> = object : ProtoAdapter<OnCardholderNameReceived>(
          FieldEncoding.LENGTH_DELIMITED,
          OnCardholderNameReceived::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // The single nested field costs its key, its length prefix and the card description's
          // encoded size.
          override fun encodedSize(value: OnCardholderNameReceived): Int {
            var size = value.unknownFields.size
            size += CardDescription.ADAPTER.encodedSizeWithTag(1, value.cardDescription)
            return size
          }

          // Writes the card description under tag 1, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnCardholderNameReceived) {
            CardDescription.ADAPTER.encodeWithTag(writer, 1, value.cardDescription)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnCardholderNameReceived) {
            // Unknown bytes first so they follow field 1 after reversal.
            writer.writeBytes(value.unknownFields)
            CardDescription.ADAPTER.encodeWithTag(writer, 1, value.cardDescription)
          }

          // Starts as null so that input without tag 1 is detected.
          override fun decode(reader: ProtoReader): OnCardholderNameReceived {
            var cardDescription: CardDescription? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A repeated tag 1 replaces any earlier value.
                1 -> cardDescription = CardDescription.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Throws when no card description was read.
            return OnCardholderNameReceived(
              cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
              unknownFields = unknownFields
            )
          }

          // The card description is passed through its adapter's redact, so whatever that adapter
          // strips does not appear in the redacted copy.
          override fun redact(value: OnCardholderNameReceived): OnCardholderNameReceived = value.copy(
            cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** A swipe while swipe passthrough is on. */
    class OnSwipePassthrough(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val swipeData: List<ByteString> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.CardDescription#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardDescription: CardDescription,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnSwipePassthrough, OnSwipePassthrough.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the swipe chunks and the card description into the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.swipeData = swipeData
        builder.cardDescription = cardDescription
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Swipe chunks are compared as an ordered list, chunk by chunk.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnSwipePassthrough) return false
        if (unknownFields != other.unknownFields) return false
        if (swipeData != other.swipeData) return false
        if (cardDescription != other.cardDescription) return false
        return true
      }

      /**
       * Combines the unknown bytes, the chunk list and the card description in that order with
       * multiplier 37.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + swipeData.hashCode()
          result = result * 37 + cardDescription.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The chunk list is printed only when it is not empty; the card description is always
       * printed.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (swipeData.isNotEmpty()) result += """swipeData=$swipeData"""
        result += """cardDescription=${cardDescription}"""
        return result.joinToString(prefix = "OnSwipePassthrough{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's values for any argument left at its default.
       */
      fun copy(
        swipeData: List<ByteString> = this.swipeData,
        cardDescription: CardDescription = this.cardDescription,
        unknownFields: ByteString = this.unknownFields,
      ): OnSwipePassthrough = OnSwipePassthrough(swipeData, cardDescription, unknownFields)

      /**
       * swipeData starts empty, so only the card description is required.
       */
      class Builder : Message.Builder<OnSwipePassthrough, Builder>() {
        @JvmField
        var swipeData: List<ByteString> = emptyList()

        // Rejects a list containing null before storing it.
        fun swipeData(swipeData: List<ByteString>): Builder {
          checkElementsNotNull(swipeData)
          this.swipeData = swipeData
          return this
        }

        @JvmField
        var cardDescription: CardDescription? = null

        // Setter for the required card description.
        fun cardDescription(cardDescription: CardDescription): Builder {
          this.cardDescription = cardDescription
          return this
        }

        // An empty swipe list is accepted; a missing card description throws.
        override fun build(): OnSwipePassthrough = OnSwipePassthrough(
          swipeData = swipeData,
          cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnSwipePassthrough> = object : ProtoAdapter<OnSwipePassthrough>(
          FieldEncoding.LENGTH_DELIMITED,
          OnSwipePassthrough::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // Each chunk costs a key, a length varint and its bytes; for example one 40-byte chunk
          // costs 1 + 1 + 40 = 42 bytes.
          override fun encodedSize(value: OnSwipePassthrough): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.swipeData)
            size += CardDescription.ADAPTER.encodedSizeWithTag(2, value.cardDescription)
            return size
          }

          // Chunks in list order under tag 1, then the card description under tag 2, then the
          // unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnSwipePassthrough) {
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.swipeData)
            CardDescription.ADAPTER.encodeWithTag(writer, 2, value.cardDescription)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnSwipePassthrough) {
            // Unknown bytes first, then tag 2, then tag 1, the mirror of the forward encode.
            writer.writeBytes(value.unknownFields)
            CardDescription.ADAPTER.encodeWithTag(writer, 2, value.cardDescription)
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.swipeData)
          }

          // Chunks accumulate in a list while the card description starts as null.
          override fun decode(reader: ProtoReader): OnSwipePassthrough {
            val swipeData = mutableListOf<ByteString>()
            var cardDescription: CardDescription? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each occurrence of tag 1 adds one chunk.
                1 -> swipeData.add(ProtoAdapter.BYTES.decode(reader))
                2 -> cardDescription = CardDescription.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Throws only when no card description was read.
            return OnSwipePassthrough(
              swipeData = swipeData,
              cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
              unknownFields = unknownFields
            )
          }

          // Redacts the card description; the swipe chunks themselves are kept, and the unknown
          // bytes are dropped.
          override fun redact(value: OnSwipePassthrough): OnSwipePassthrough = value.copy(
            cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** The interaction ended. */
    class OnPaymentComplete(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val paymentData: List<ByteString> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.OnPaymentCompleteResult#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val onPaymentCompleteResult: OnPaymentCompleteResult,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val approvedOffline: Boolean,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.cardreader.proto.CardDescription#ADAPTER",
        label = WireField.Label.OPTIONAL
      )
      @JvmField
      val cardDescription: CardDescription? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.cardreader.proto.StandardPaymentMessage#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val stdMsg: StandardPaymentMessage,
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.cardreader.proto.PaymentTiming#ADAPTER",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val paymentTimingsArray: List<PaymentTiming> = emptyList(),
      @field:WireField(
        tag = 7,
        adapter = "com.squareup.cardreader.proto.PaymentFeatureOutput${'$'}CardAction#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardAction: PaymentFeatureOutput.CardAction,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnPaymentComplete, OnPaymentComplete.Builder>(ADAPTER, unknownFields) {
      // Copies all seven fields, including a possibly null card description, into the builder.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.paymentData = paymentData
        builder.onPaymentCompleteResult = onPaymentCompleteResult
        builder.approvedOffline = approvedOffline
        builder.cardDescription = cardDescription
        builder.stdMsg = stdMsg
        builder.paymentTimingsArray = paymentTimingsArray
        builder.cardAction = cardAction
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Every field is compared, with a null card description equal only to another null one.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnPaymentComplete) return false
        if (unknownFields != other.unknownFields) return false
        if (paymentData != other.paymentData) return false
        if (onPaymentCompleteResult != other.onPaymentCompleteResult) return false
        if (approvedOffline != other.approvedOffline) return false
        if (cardDescription != other.cardDescription) return false
        if (stdMsg != other.stdMsg) return false
        if (paymentTimingsArray != other.paymentTimingsArray) return false
        if (cardAction != other.cardAction) return false
        return true
      }

      // A null card description contributes 0; for example, with unknown-bytes hash u, each later
      // field is folded in as result * 37 + its hash, in declaration order.
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + paymentData.hashCode()
          result = result * 37 + onPaymentCompleteResult.hashCode()
          result = result * 37 + approvedOffline.hashCode()
          // 0 stands in for the hash of an absent optional field, so hashing does not fail on
          // null.
          result = result * 37 + (cardDescription?.hashCode() ?: 0)
          result = result * 37 + stdMsg.hashCode()
          result = result * 37 + paymentTimingsArray.hashCode()
          result = result * 37 + cardAction.hashCode()
          hashCode = result
        }
        return result
      }

      // Empty lists and a null card description are left out; the required fields are always
      // printed.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (paymentData.isNotEmpty()) result += """paymentData=$paymentData"""
        result += """onPaymentCompleteResult=${onPaymentCompleteResult}"""
        result += """approvedOffline=${approvedOffline}"""
        if (cardDescription != null) result += """cardDescription=${cardDescription}"""
        result += """stdMsg=${stdMsg}"""
        if (paymentTimingsArray.isNotEmpty()) result += """paymentTimingsArray=$paymentTimingsArray"""
        result += """cardAction=${cardAction}"""
        return result.joinToString(prefix = "OnPaymentComplete{", separator = ", ", postfix = "}")
      }

      // Passing null for cardDescription makes a copy without one; the other fields keep this
      // instance's values when left at their defaults.
      fun copy(
        paymentData: List<ByteString> = this.paymentData,
        onPaymentCompleteResult: OnPaymentCompleteResult = this.onPaymentCompleteResult,
        approvedOffline: Boolean = this.approvedOffline,
        cardDescription: CardDescription? = this.cardDescription,
        stdMsg: StandardPaymentMessage = this.stdMsg,
        paymentTimingsArray: List<PaymentTiming> = this.paymentTimingsArray,
        cardAction: PaymentFeatureOutput.CardAction = this.cardAction,
        unknownFields: ByteString = this.unknownFields,
      ): OnPaymentComplete = OnPaymentComplete(paymentData, onPaymentCompleteResult, approvedOffline, cardDescription, stdMsg, paymentTimingsArray, cardAction, unknownFields)

      // The lists start empty, cardDescription may stay null, and the four remaining fields must
      // be set before build().
      class Builder : Message.Builder<OnPaymentComplete, Builder>() {
        @JvmField
        var paymentData: List<ByteString> = emptyList()

        // Rejects a list containing null before storing it.
        fun paymentData(paymentData: List<ByteString>): Builder {
          checkElementsNotNull(paymentData)
          this.paymentData = paymentData
          return this
        }

        @JvmField
        var onPaymentCompleteResult: OnPaymentCompleteResult? = null

        // Setter for the required completion result.
        fun onPaymentCompleteResult(onPaymentCompleteResult: OnPaymentCompleteResult): Builder {
          this.onPaymentCompleteResult = onPaymentCompleteResult
          return this
        }

        @JvmField
        var approvedOffline: Boolean? = null

        // Setter for the required flag; false counts as set.
        fun approvedOffline(approvedOffline: Boolean): Builder {
          this.approvedOffline = approvedOffline
          return this
        }

        @JvmField
        var cardDescription: CardDescription? = null

        // Accepts null, unlike the required setters, so a caller can clear an earlier card
        // description.
        fun cardDescription(cardDescription: CardDescription?): Builder {
          this.cardDescription = cardDescription
          return this
        }

        @JvmField
        var stdMsg: StandardPaymentMessage? = null

        // Setter for the required standard message.
        fun stdMsg(stdMsg: StandardPaymentMessage): Builder {
          this.stdMsg = stdMsg
          return this
        }

        @JvmField
        var paymentTimingsArray: List<PaymentTiming> = emptyList()

        // Rejects a list containing null before storing it.
        fun paymentTimingsArray(paymentTimingsArray: List<PaymentTiming>): Builder {
          checkElementsNotNull(paymentTimingsArray)
          this.paymentTimingsArray = paymentTimingsArray
          return this
        }

        @JvmField
        var cardAction: PaymentFeatureOutput.CardAction? = null

        // Setter for the required card action.
        fun cardAction(cardAction: PaymentFeatureOutput.CardAction): Builder {
          this.cardAction = cardAction
          return this
        }

        // Throws when the completion result, the flag, the standard message or the card action is
        // missing; the lists and the card description are passed through, empty or null as they
        // are.
        override fun build(): OnPaymentComplete = OnPaymentComplete(
          paymentData = paymentData,
          onPaymentCompleteResult = onPaymentCompleteResult ?: throw missingRequiredFields(onPaymentCompleteResult, "onPaymentCompleteResult"),
          approvedOffline = approvedOffline ?: throw missingRequiredFields(approvedOffline, "approvedOffline"),
          cardDescription = cardDescription,
          stdMsg = stdMsg ?: throw missingRequiredFields(stdMsg, "stdMsg"),
          paymentTimingsArray = paymentTimingsArray,
          cardAction = cardAction ?: throw missingRequiredFields(cardAction, "cardAction"),
          unknownFields = buildUnknownFields()
        )
      }

      // Holds the adapter used by this class's constructor and the serialization version.
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnPaymentComplete> = object : ProtoAdapter<OnPaymentComplete>(
          FieldEncoding.LENGTH_DELIMITED,
          OnPaymentComplete::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // The three enums and the flag cost 2 bytes each, since their numbers are below 128; a
          // null card description adds 0, and each payment-data chunk and timing entry adds its
          // own key and length prefix.
          override fun encodedSize(value: OnPaymentComplete): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.paymentData)
            size += OnPaymentCompleteResult.ADAPTER.encodedSizeWithTag(2, value.onPaymentCompleteResult)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.approvedOffline)
            // encodedSizeWithTag returns 0 for a null value, so the optional field needs no check
            // here.
            size += CardDescription.ADAPTER.encodedSizeWithTag(4, value.cardDescription)
            size += StandardPaymentMessage.ADAPTER.encodedSizeWithTag(5, value.stdMsg)
            size += PaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(6, value.paymentTimingsArray)
            size += PaymentFeatureOutput.CardAction.ADAPTER.encodedSizeWithTag(7, value.cardAction)
            return size
          }

          // Writes tags 1 to 7 in order, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnPaymentComplete) {
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.paymentData)
            OnPaymentCompleteResult.ADAPTER.encodeWithTag(writer, 2, value.onPaymentCompleteResult)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.approvedOffline)
            // A null card description writes nothing, so tag 4 is absent from the output.
            CardDescription.ADAPTER.encodeWithTag(writer, 4, value.cardDescription)
            StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 5, value.stdMsg)
            PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.paymentTimingsArray)
            PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 7, value.cardAction)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnPaymentComplete) {
            // Unknown bytes first, then tags 7 down to 1, which reverses into the forward layout.
            writer.writeBytes(value.unknownFields)
            PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 7, value.cardAction)
            PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.paymentTimingsArray)
            StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 5, value.stdMsg)
            CardDescription.ADAPTER.encodeWithTag(writer, 4, value.cardDescription)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.approvedOffline)
            OnPaymentCompleteResult.ADAPTER.encodeWithTag(writer, 2, value.onPaymentCompleteResult)
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.paymentData)
          }

          // Lists start empty and single fields start as null; only four of the null fields are
          // checked after the loop.
          override fun decode(reader: ProtoReader): OnPaymentComplete {
            val paymentData = mutableListOf<ByteString>()
            var onPaymentCompleteResult: OnPaymentCompleteResult? = null
            var approvedOffline: Boolean? = null
            var cardDescription: CardDescription? = null
            var stdMsg: StandardPaymentMessage? = null
            val paymentTimingsArray = mutableListOf<PaymentTiming>()
            var cardAction: PaymentFeatureOutput.CardAction? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each occurrence of tag 1 adds one chunk to paymentData.
                1 -> paymentData.add(ProtoAdapter.BYTES.decode(reader))
                // An unknown completion-result number is kept as unknown varint field 2 and leaves
                // the field null, which makes the required check below fail.
                2 -> try {
                  onPaymentCompleteResult = OnPaymentCompleteResult.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                3 -> approvedOffline = ProtoAdapter.BOOL.decode(reader)
                // The optional card description is set only when tag 4 appears; the last
                // occurrence wins.
                4 -> cardDescription = CardDescription.ADAPTER.decode(reader)
                // An unknown standard-message number is kept as unknown varint field 5 in the same
                // way.
                5 -> try {
                  stdMsg = StandardPaymentMessage.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Each occurrence of tag 6 adds one timing entry, preserving input order.
                6 -> paymentTimingsArray.add(PaymentTiming.ADAPTER.decode(reader))
                // A card-action number above 15 is kept as unknown varint field 7.
                7 -> try {
                  cardAction = PaymentFeatureOutput.CardAction.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            // Input missing tag 4 still decodes, with cardDescription null; input missing tag 2,
            // 3, 5 or 7 throws here.
            return OnPaymentComplete(
              paymentData = paymentData,
              onPaymentCompleteResult = onPaymentCompleteResult ?: throw missingRequiredFields(onPaymentCompleteResult, "onPaymentCompleteResult"),
              approvedOffline = approvedOffline ?: throw missingRequiredFields(approvedOffline, "approvedOffline"),
              cardDescription = cardDescription,
              stdMsg = stdMsg ?: throw missingRequiredFields(stdMsg, "stdMsg"),
              paymentTimingsArray = paymentTimingsArray,
              cardAction = cardAction ?: throw missingRequiredFields(cardAction, "cardAction"),
              unknownFields = unknownFields
            )
          }

          // The card description is redacted only when present, and each timing entry goes through
          // PaymentTiming's redact; paymentData, the enums and the flag are kept as they are.
          override fun redact(value: OnPaymentComplete): OnPaymentComplete = value.copy(
            cardDescription = value.cardDescription?.let(CardDescription.ADAPTER::redact),
            paymentTimingsArray = value.paymentTimingsArray.map(PaymentTiming.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /** The buyer's wallet answered a loyalty request. */
    class OnVasResponse(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.VasProtocol#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val vasProtocol: VasProtocol,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.VasLoyaltyResult#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val loyaltyResult: VasLoyaltyResult,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val finished: Boolean,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val merchantLoyaltyData: ByteString,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val buyerLoyaltyData: ByteString,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnVasResponse, OnVasResponse.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies all five required values into the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vasProtocol = vasProtocol
        builder.loyaltyResult = loyaltyResult
        builder.finished = finished
        builder.merchantLoyaltyData = merchantLoyaltyData
        builder.buyerLoyaltyData = buyerLoyaltyData
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Both byte fields are compared by content, along with the two enums and the flag.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnVasResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (vasProtocol != other.vasProtocol) return false
        if (loyaltyResult != other.loyaltyResult) return false
        if (finished != other.finished) return false
        if (merchantLoyaltyData != other.merchantLoyaltyData) return false
        if (buyerLoyaltyData != other.buyerLoyaltyData) return false
        return true
      }

      /**
       * Folds the unknown bytes and the five fields, in declaration order, with multiplier 37.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + vasProtocol.hashCode()
          result = result * 37 + loyaltyResult.hashCode()
          result = result * 37 + finished.hashCode()
          result = result * 37 + merchantLoyaltyData.hashCode()
          result = result * 37 + buyerLoyaltyData.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * All five fields are printed, including both byte fields, since none is optional.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """vasProtocol=${vasProtocol}"""
        result += """loyaltyResult=${loyaltyResult}"""
        result += """finished=${finished}"""
        result += """merchantLoyaltyData=${merchantLoyaltyData}"""
        result += """buyerLoyaltyData=${buyerLoyaltyData}"""
        return result.joinToString(prefix = "OnVasResponse{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps this instance's values for any argument left at its default.
       */
      fun copy(
        vasProtocol: VasProtocol = this.vasProtocol,
        loyaltyResult: VasLoyaltyResult = this.loyaltyResult,
        finished: Boolean = this.finished,
        merchantLoyaltyData: ByteString = this.merchantLoyaltyData,
        buyerLoyaltyData: ByteString = this.buyerLoyaltyData,
        unknownFields: ByteString = this.unknownFields,
      ): OnVasResponse = OnVasResponse(vasProtocol, loyaltyResult, finished, merchantLoyaltyData, buyerLoyaltyData, unknownFields)

      /**
       * All five fields are nullable here, so build() can tell which required value is missing.
       */
      class Builder : Message.Builder<OnVasResponse, Builder>() {
        @JvmField
        var vasProtocol: VasProtocol? = null

        // Setter for the required wallet protocol.
        fun vasProtocol(vasProtocol: VasProtocol): Builder {
          this.vasProtocol = vasProtocol
          return this
        }

        @JvmField
        var loyaltyResult: VasLoyaltyResult? = null

        // Setter for the required loyalty result.
        fun loyaltyResult(loyaltyResult: VasLoyaltyResult): Builder {
          this.loyaltyResult = loyaltyResult
          return this
        }

        @JvmField
        var finished: Boolean? = null

        // Setter for the required flag; false counts as set.
        fun finished(finished: Boolean): Builder {
          this.finished = finished
          return this
        }

        @JvmField
        var merchantLoyaltyData: ByteString? = null

        // An empty ByteString counts as set; only null fails in build().
        fun merchantLoyaltyData(merchantLoyaltyData: ByteString): Builder {
          this.merchantLoyaltyData = merchantLoyaltyData
          return this
        }

        @JvmField
        var buyerLoyaltyData: ByteString? = null

        // Same rule as merchantLoyaltyData: empty bytes are a set value.
        fun buyerLoyaltyData(buyerLoyaltyData: ByteString): Builder {
          this.buyerLoyaltyData = buyerLoyaltyData
          return this
        }

        // Throws when any of the five values is null, naming it.
        override fun build(): OnVasResponse = OnVasResponse(
          vasProtocol = vasProtocol ?: throw missingRequiredFields(vasProtocol, "vasProtocol"),
          loyaltyResult = loyaltyResult ?: throw missingRequiredFields(loyaltyResult, "loyaltyResult"),
          finished = finished ?: throw missingRequiredFields(finished, "finished"),
          merchantLoyaltyData = merchantLoyaltyData ?: throw missingRequiredFields(merchantLoyaltyData, "merchantLoyaltyData"),
          buyerLoyaltyData = buyerLoyaltyData ?: throw missingRequiredFields(buyerLoyaltyData, "buyerLoyaltyData"),
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by this class's constructor and the serialization version.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnVasResponse> = object : ProtoAdapter<OnVasResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          OnVasResponse::class,
          "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse",
          Syntax.PROTO_2,
          null,
          "payment_feature_message.proto"
        ) {
          // Enums and flag cost 2 bytes each; each byte field costs a key, a length varint and its
          // bytes, so an empty ByteString still takes 2 bytes, and 16 bytes of data take 1 + 1 +
          // 16 = 18.
          override fun encodedSize(value: OnVasResponse): Int {
            var size = value.unknownFields.size
            size += VasProtocol.ADAPTER.encodedSizeWithTag(1, value.vasProtocol)
            size += VasLoyaltyResult.ADAPTER.encodedSizeWithTag(2, value.loyaltyResult)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.finished)
            size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.merchantLoyaltyData)
            size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.buyerLoyaltyData)
            return size
          }

          // Writes tags 1 to 5 in order, then the unknown bytes; empty byte fields are still
          // written as zero-length entries.
          override fun encode(writer: ProtoWriter, value: OnVasResponse) {
            VasProtocol.ADAPTER.encodeWithTag(writer, 1, value.vasProtocol)
            VasLoyaltyResult.ADAPTER.encodeWithTag(writer, 2, value.loyaltyResult)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.merchantLoyaltyData)
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.buyerLoyaltyData)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so fields go in the mirror order.
          override fun encode(writer: ReverseProtoWriter, value: OnVasResponse) {
            // Unknown bytes first, then tags 5 down to 1.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.buyerLoyaltyData)
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.merchantLoyaltyData)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
            VasLoyaltyResult.ADAPTER.encodeWithTag(writer, 2, value.loyaltyResult)
            VasProtocol.ADAPTER.encodeWithTag(writer, 1, value.vasProtocol)
          }

          // All five values start as null; each is required.
          override fun decode(reader: ProtoReader): OnVasResponse {
            var vasProtocol: VasProtocol? = null
            var loyaltyResult: VasLoyaltyResult? = null
            var finished: Boolean? = null
            var merchantLoyaltyData: ByteString? = null
            var buyerLoyaltyData: ByteString? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unknown protocol number is kept as unknown varint field 1, leaving
                // vasProtocol null.
                1 -> try {
                  vasProtocol = VasProtocol.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // An unknown loyalty-result number above 5 is kept as unknown varint field 2.
                2 -> try {
                  loyaltyResult = VasLoyaltyResult.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                3 -> finished = ProtoAdapter.BOOL.decode(reader)
                // A repeated tag 4 replaces the earlier bytes rather than joining them.
                4 -> merchantLoyaltyData = ProtoAdapter.BYTES.decode(reader)
                5 -> buyerLoyaltyData = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Throws on the first null value among the five, in the order listed here.
            return OnVasResponse(
              vasProtocol = vasProtocol ?: throw missingRequiredFields(vasProtocol, "vasProtocol"),
              loyaltyResult = loyaltyResult ?: throw missingRequiredFields(loyaltyResult, "loyaltyResult"),
              finished = finished ?: throw missingRequiredFields(finished, "finished"),
              merchantLoyaltyData = merchantLoyaltyData ?: throw missingRequiredFields(merchantLoyaltyData, "merchantLoyaltyData"),
              buyerLoyaltyData = buyerLoyaltyData ?: throw missingRequiredFields(buyerLoyaltyData, "buyerLoyaltyData"),
              unknownFields = unknownFields
            )
          }

          // No field is a message, so the redacted copy keeps all five fields and drops only the
          // unknown bytes.
          override fun redact(value: OnVasResponse): OnVasResponse = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Outcomes of a finished interaction, numbered 0 to 8 without gaps.
     */
    enum class OnPaymentCompleteResult(
      override val value: Int,
    ) : WireEnum {
      SuccessIccApprove(0),
      SuccessIccApproveWithSignature(1),
      SuccessMagstripe(2),
      SuccessMagstripeSchemeFallback(3),
      SuccessMagstripeTechnicalFallback(4),
      FailureIccDecline(5),
      FailureIccReverse(6),
      Terminated(7),
      TimedOut(8),
      ;

      /**
       * The adapter delegates to fromValue and uses SuccessIccApprove as its identity constant.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnPaymentCompleteResult> = object : EnumAdapter<OnPaymentCompleteResult>(OnPaymentCompleteResult::class, Syntax.PROTO_2, SuccessIccApprove) {
          // Null here makes OnPaymentComplete's decode keep the number as an unknown field under
          // tag 2.
          override fun fromValue(value: Int): OnPaymentCompleteResult? = OnPaymentCompleteResult.fromValue(value)
        }

        /** The constant with wire number [value], or null when there is none. */
        @JvmStatic
        fun fromValue(value: Int): OnPaymentCompleteResult? = when (value) {
          // For example 8 gives TimedOut and 9 gives null; keep this table in step with the
          // constants above.
          0 -> SuccessIccApprove
          1 -> SuccessIccApproveWithSignature
          2 -> SuccessMagstripe
          3 -> SuccessMagstripeSchemeFallback
          4 -> SuccessMagstripeTechnicalFallback
          5 -> FailureIccDecline
          6 -> FailureIccReverse
          7 -> Terminated
          8 -> TimedOut
          else -> null
        }
      }
    }

    /**
     * Messages to show during a payment, numbered 0 to 31 without gaps, so every constant encodes
     * as one varint byte.
     */
    enum class StandardPaymentMessage(
      override val value: Int,
    ) : WireEnum {
      None(0),
      Amount(1),
      AmountOk(2),
      Approved(3),
      CallYourBank(4),
      CancelOrEnter(5),
      CardError(6),
      Declined(7),
      EnterAmount(8),
      EnterPin(9),
      IncorrectPin(10),
      InsertCard(11),
      NotAccepted(12),
      PinOk(13),
      PleaseWait(14),
      ProcessingError(15),
      RemoveCard(16),
      UseChipReader(17),
      UseMagStripe(18),
      TryAgain(19),
      RemoveCardNoPaymentTaken(20),
      PresentCard(21),
      Processing(22),
      CardReadOkRemoveCard(23),
      PleaseInsertOrSwipeCard(24),
      PresentOneCardOnly(25),
      ApprovedPleaseSign(26),
      AuthorizingPleaseWait(27),
      InsertSwipeOrTryAnotherCard(28),
      PleaseInsertCard(29),
      SeePhoneForInstructions(30),
      PresentCardAgain(31),
      ;

      /**
       * The adapter delegates to fromValue and uses None as its identity constant.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StandardPaymentMessage> = object : EnumAdapter<StandardPaymentMessage>(StandardPaymentMessage::class, Syntax.PROTO_2, None) {
          // Null here makes the decoders of OnCardActionRequired and OnPaymentComplete keep the
          // number as an unknown field.
          override fun fromValue(value: Int): StandardPaymentMessage? = StandardPaymentMessage.fromValue(value)
        }

        /** The constant with wire number [value], or null when there is none. */
        @JvmStatic
        fun fromValue(value: Int): StandardPaymentMessage? = when (value) {
          // For example 31 gives PresentCardAgain and 32 gives null; a new constant needs a branch
          // here too.
          0 -> None
          1 -> Amount
          2 -> AmountOk
          3 -> Approved
          4 -> CallYourBank
          5 -> CancelOrEnter
          6 -> CardError
          7 -> Declined
          8 -> EnterAmount
          9 -> EnterPin
          10 -> IncorrectPin
          11 -> InsertCard
          12 -> NotAccepted
          13 -> PinOk
          14 -> PleaseWait
          15 -> ProcessingError
          16 -> RemoveCard
          17 -> UseChipReader
          18 -> UseMagStripe
          19 -> TryAgain
          20 -> RemoveCardNoPaymentTaken
          21 -> PresentCard
          22 -> Processing
          23 -> CardReadOkRemoveCard
          24 -> PleaseInsertOrSwipeCard
          25 -> PresentOneCardOnly
          26 -> ApprovedPleaseSign
          27 -> AuthorizingPleaseWait
          28 -> InsertSwipeOrTryAnotherCard
          29 -> PleaseInsertCard
          30 -> SeePhoneForInstructions
          31 -> PresentCardAgain
          else -> null
        }
      }
    }

    /**
     * Audio or visual cues requested from the point of sale, numbered 0 to 2.
     */
    enum class AudioVisualId(
      override val value: Int,
    ) : WireEnum {
      CR(0),
      VisaSuccess(1),
      MastercardSuccess(2),
      ;

      /**
       * The adapter delegates to fromValue and uses CR as its identity constant.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AudioVisualId> = object : EnumAdapter<AudioVisualId>(AudioVisualId::class, Syntax.PROTO_2, CR) {
          // Null here makes OnAudioVisualRequest's decode keep the number as an unknown field.
          override fun fromValue(value: Int): AudioVisualId? = AudioVisualId.fromValue(value)
        }

        /** The constant with wire number [value], or null when there is none. */
        @JvmStatic
        fun fromValue(value: Int): AudioVisualId? = when (value) {
          // For example 2 gives MastercardSuccess and 3 gives null.
          0 -> CR
          1 -> VisaSuccess
          2 -> MastercardSuccess
          else -> null
        }
      }
    }

    /**
     * Wallet protocols for a loyalty response, numbered 0 and 1.
     */
    enum class VasProtocol(
      override val value: Int,
    ) : WireEnum {
      Apple(0),
      Google(1),
      ;

      /**
       * The adapter delegates to fromValue and uses Apple as its identity constant.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VasProtocol> = object : EnumAdapter<VasProtocol>(VasProtocol::class, Syntax.PROTO_2, Apple) {
          // Null here makes OnVasResponse's decode keep the number as an unknown field under tag
          // 1.
          override fun fromValue(value: Int): VasProtocol? = VasProtocol.fromValue(value)
        }

        /** The constant with wire number [value], or null when there is none. */
        @JvmStatic
        fun fromValue(value: Int): VasProtocol? = when (value) {
          // For example 1 gives Google and 2 gives null.
          0 -> Apple
          1 -> Google
          else -> null
        }
      }
    }

    /**
     * Loyalty outcomes, numbered 0 to 5 without gaps.
     */
    enum class VasLoyaltyResult(
      override val value: Int,
    ) : WireEnum {
      Success(0),
      DataNotFound(1),
      TerminalUnsupported(2),
      UserInterventionRequired(3),
      PassSentToBuyer(4),
      Error(5),
      ;

      /**
       * The adapter delegates to fromValue and uses Success as its identity constant.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VasLoyaltyResult> = object : EnumAdapter<VasLoyaltyResult>(VasLoyaltyResult::class, Syntax.PROTO_2, Success) {
          // Null here makes OnVasResponse's decode keep the number as an unknown field under tag
          // 2.
          override fun fromValue(value: Int): VasLoyaltyResult? = VasLoyaltyResult.fromValue(value)
        }

        /** The constant with wire number [value], or null when there is none. */
        @JvmStatic
        fun fromValue(value: Int): VasLoyaltyResult? = when (value) {
          // For example 5 gives Error and 6 gives null.
          0 -> Success
          1 -> DataNotFound
          2 -> TerminalUnsupported
          3 -> UserInterventionRequired
          4 -> PassSentToBuyer
          5 -> Error
          else -> null
        }
      }
    }

    /**
     * Holds the adapter used by this message's constructor and the serialization version.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EmvPaymentFeatureOutput> = object : ProtoAdapter<EmvPaymentFeatureOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        EmvPaymentFeatureOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        // Since the message has no fields, its encoded size is just the length of the kept unknown
        // bytes.
        override fun encodedSize(value: EmvPaymentFeatureOutput): Int = value.unknownFields.size

        // Writes the unknown bytes back unchanged, so an encode after a decode reproduces the
        // input bytes.
        override fun encode(writer: ProtoWriter, value: EmvPaymentFeatureOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // With a single part there is nothing to reorder, so the reverse encode matches the
        // forward one.
        override fun encode(writer: ReverseProtoWriter, value: EmvPaymentFeatureOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // No field is declared, so every tag is kept as an unknown field.
        override fun decode(reader: ProtoReader): EmvPaymentFeatureOutput {
          // Input with no tags yields empty unknown bytes and still produces an instance, so
          // decoding this message cannot fail on a missing field.
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return EmvPaymentFeatureOutput(unknownFields)
        }

        // After redaction no bytes remain, so the result equals a freshly constructed instance.
        override fun redact(value: EmvPaymentFeatureOutput): EmvPaymentFeatureOutput = value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Fixed serialization version for this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the outer message's adapter and serialization version.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentFeatureOutput> = object : ProtoAdapter<PaymentFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentFeatureOutput::class,
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput",
      Syntax.PROTO_2,
      null,
      "payment_feature_message.proto"
    ) {
      // No declared fields, so the size is the length of the kept unknown bytes.
      override fun encodedSize(value: PaymentFeatureOutput): Int = value.unknownFields.size

      // Writes the kept bytes back as they are, preserving content this class does not model.
      override fun encode(writer: ProtoWriter, value: PaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // A single part needs no reordering for the reverse writer.
      override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // No field is declared, so every tag is kept as an unknown field.
      override fun decode(reader: ProtoReader): PaymentFeatureOutput {
        // Zero tags give empty unknown bytes and an instance equal to the default-constructed one.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return PaymentFeatureOutput(unknownFields)
      }

      // Redaction removes everything this message carries.
      override fun redact(value: PaymentFeatureOutput): PaymentFeatureOutput = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
