/*
 * Groups the payment feature's reader inputs: an outer message with no fields of its own, the
 * nested request messages and the PaymentTransactionType enum. Each nested class is an immutable
 * proto2 message with a Builder that checks required fields, a copy function, value equality that
 * includes unknown fields, and a companion ADAPTER that sizes, encodes, decodes and redacts it.
 * Decoding reads tags until the record ends, stores known tags in locals, keeps the others as
 * unknown fields, and then throws if a required field is still unset. An enum field arriving with
 * a number it does not know is kept as an unknown field, which leaves that required field unset.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/** Inputs of the payment feature; it declares no fields and holds the nested messages. */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class PaymentFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PaymentFeatureMessage, PaymentFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder carries only unknown fields, since the message declares none.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentFeatureMessage) return false
    // With no declared fields, equality rests on the unknown fields alone.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The hash is just the unknown fields' hash, cached in the base class field.
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Always prints empty braces; any unknown fields are not shown.
    return "PaymentFeatureMessage{}"
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): PaymentFeatureMessage = PaymentFeatureMessage(unknownFields)

  class Builder : Message.Builder<PaymentFeatureMessage, Builder>() {
    // This build() cannot fail, because there is no required field to check.
    override fun build(): PaymentFeatureMessage = PaymentFeatureMessage(
      unknownFields = buildUnknownFields()
    )
  }

  /** Sets the feature up for the merchant's category code and currency number. */
  class InitializePaymentFeature(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val mcc: Int,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val currencyCode: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializePaymentFeature, InitializePaymentFeature.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both required ints, so build() on the returned builder succeeds without further
     * setters.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.mcc = mcc
      builder.currencyCode = currencyCode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializePaymentFeature) return false
      // Unknown fields are compared first; any difference there makes the messages unequal even
      // with the same mcc and currencyCode.
      if (unknownFields != other.unknownFields) return false
      if (mcc != other.mcc) return false
      if (currencyCode != other.currencyCode) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Int hashes are the values themselves: with unknown-field hash u, mcc 5411 and
        // currencyCode 840, the result is (u * 37 + 5411) * 37 + 840, and overflow wraps silently.
        result = result * 37 + mcc.hashCode()
        result = result * 37 + currencyCode.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Both required values always appear, e.g. InitializePaymentFeature{mcc=5411,
      // currencyCode=840}.
      result += """mcc=${mcc}"""
      result += """currencyCode=${currencyCode}"""
      return result.joinToString(prefix = "InitializePaymentFeature{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, and unknown fields carry over unless
     * replaced.
     */
    fun copy(
      mcc: Int = this.mcc,
      currencyCode: Int = this.currencyCode,
      unknownFields: ByteString = this.unknownFields,
    ): InitializePaymentFeature = InitializePaymentFeature(mcc, currencyCode, unknownFields)

    class Builder : Message.Builder<InitializePaymentFeature, Builder>() {
      // Null marks an unset value, distinct from 0, which is a valid value to send.
      @JvmField
      var mcc: Int? = null

      fun mcc(mcc: Int): Builder {
        this.mcc = mcc
        return this
      }

      @JvmField
      var currencyCode: Int? = null

      fun currencyCode(currencyCode: Int): Builder {
        this.currencyCode = currencyCode
        return this
      }

      // Checks mcc before currencyCode, so when both are unset only mcc is named in the thrown
      // exception.
      override fun build(): InitializePaymentFeature = InitializePaymentFeature(
        mcc = mcc ?: throw missingRequiredFields(mcc, "mcc"),
        currencyCode = currencyCode ?: throw missingRequiredFields(currencyCode, "currencyCode"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializePaymentFeature> = object : ProtoAdapter<InitializePaymentFeature>(
        FieldEncoding.LENGTH_DELIMITED,
        InitializePaymentFeature::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.InitializePaymentFeature",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        // INT32 values are varints: mcc 5411 and currencyCode 840 take 2 bytes each plus 1 key
        // byte each, 6 in all, while a negative value is sign-extended to 10 bytes plus the key.
        override fun encodedSize(value: InitializePaymentFeature): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.mcc)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.currencyCode)
          return size
        }

        override fun encode(writer: ProtoWriter, value: InitializePaymentFeature) {
          // Fields go out in tag order with the unknown fields last, the same layout the reverse
          // encoder builds from the end.
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mcc)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currencyCode)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: InitializePaymentFeature) {
          // Putting unknown fields in first lands them last in the finished bytes, so both
          // encoders produce the same output.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currencyCode)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mcc)
        }

        override fun decode(reader: ProtoReader): InitializePaymentFeature {
          var mcc: Int? = null
          var currencyCode: Int? = null
          // forEachTag reads tags until this record ends and returns the bytes of every tag passed
          // to readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites mcc, so the last value read wins; tag 2 behaves the
              // same.
              1 -> mcc = ProtoAdapter.INT32.decode(reader)
              2 -> currencyCode = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A message missing either tag fails here rather than falling back to zero.
          return InitializePaymentFeature(
            mcc = mcc ?: throw missingRequiredFields(mcc, "mcc"),
            currencyCode = currencyCode ?: throw missingRequiredFields(currencyCode, "currencyCode"),
            unknownFields = unknownFields
          )
        }

        // Both ints survive redaction; only unknown fields are cleared.
        override fun redact(value: InitializePaymentFeature): InitializePaymentFeature = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed Java serialization version id for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /** Starts a payment. */
  class StartEmvPaymentInteraction(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val amountAuthorized: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.PaymentTransactionType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val transactionType: PaymentTransactionType,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeMillis: Long,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OPTIONAL
    )
    @JvmField
    val paymentVolumePercent: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartEmvPaymentInteraction, StartEmvPaymentInteraction.Builder>(ADAPTER, unknownFields) {
    /**
     * paymentVolumePercent is copied even when null, so the builder keeps it absent rather than
     * turning it into 0.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amountAuthorized = amountAuthorized
      builder.transactionType = transactionType
      builder.timeMillis = timeMillis
      builder.paymentVolumePercent = paymentVolumePercent
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartEmvPaymentInteraction) return false
      if (unknownFields != other.unknownFields) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (transactionType != other.transactionType) return false
      if (timeMillis != other.timeMillis) return false
      // A null paymentVolumePercent equals only another null, not 0.
      if (paymentVolumePercent != other.paymentVolumePercent) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        // An enum's hashCode is the JVM identity hash, so this part of the result can differ from
        // one process to the next, unlike the Long fields.
        result = result * 37 + transactionType.hashCode()
        result = result * 37 + timeMillis.hashCode()
        // An absent paymentVolumePercent adds 0, the same as a present 0, so those two messages
        // hash alike even though they are not equal.
        result = result * 37 + (paymentVolumePercent?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amountAuthorized=${amountAuthorized}"""
      result += """transactionType=${transactionType}"""
      result += """timeMillis=${timeMillis}"""
      // paymentVolumePercent appears only when set, e.g.
      // StartEmvPaymentInteraction{amountAuthorized=1500, transactionType=Purchase,
      // timeMillis=42}.
      if (paymentVolumePercent != null) result += """paymentVolumePercent=${paymentVolumePercent}"""
      return result.joinToString(prefix = "StartEmvPaymentInteraction{", separator = ", ", postfix = "}")
    }

    /**
     * Passing null for paymentVolumePercent clears it; leaving the argument out keeps the current
     * value.
     */
    fun copy(
      amountAuthorized: Long = this.amountAuthorized,
      transactionType: PaymentTransactionType = this.transactionType,
      timeMillis: Long = this.timeMillis,
      paymentVolumePercent: Int? = this.paymentVolumePercent,
      unknownFields: ByteString = this.unknownFields,
    ): StartEmvPaymentInteraction = StartEmvPaymentInteraction(amountAuthorized, transactionType, timeMillis, paymentVolumePercent, unknownFields)

    class Builder : Message.Builder<StartEmvPaymentInteraction, Builder>() {
      // The three required values start null so build() can detect which were never set.
      @JvmField
      var amountAuthorized: Long? = null

      fun amountAuthorized(amountAuthorized: Long): Builder {
        this.amountAuthorized = amountAuthorized
        return this
      }

      @JvmField
      var transactionType: PaymentTransactionType? = null

      fun transactionType(transactionType: PaymentTransactionType): Builder {
        this.transactionType = transactionType
        return this
      }

      @JvmField
      var timeMillis: Long? = null

      fun timeMillis(timeMillis: Long): Builder {
        this.timeMillis = timeMillis
        return this
      }

      @JvmField
      var paymentVolumePercent: Int? = null

      // Takes Int? so a caller can set the optional value back to absent.
      fun paymentVolumePercent(paymentVolumePercent: Int?): Builder {
        this.paymentVolumePercent = paymentVolumePercent
        return this
      }

      // Checks only the three required fields, in the order amountAuthorized, transactionType,
      // timeMillis, and reports the first one missing; paymentVolumePercent passes through even
      // when null.
      override fun build(): StartEmvPaymentInteraction = StartEmvPaymentInteraction(
        amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
        transactionType = transactionType ?: throw missingRequiredFields(transactionType, "transactionType"),
        timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
        paymentVolumePercent = paymentVolumePercent,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartEmvPaymentInteraction> = object : ProtoAdapter<StartEmvPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED,
        StartEmvPaymentInteraction::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartEmvPaymentInteraction",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        // Example: amount 1500 (2-byte varint), Purchase (1 byte) and timeMillis 1,000,000,000,000
        // (40 bits, 6 bytes) with no volume give 3 + 2 + 7 + 0 = 12 bytes, counting one key byte
        // per field.
        override fun encodedSize(value: StartEmvPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amountAuthorized)
          size += PaymentTransactionType.ADAPTER.encodedSizeWithTag(2, value.transactionType)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeMillis)
          // A null paymentVolumePercent adds 0 bytes here and is written as nothing below, so size
          // and output stay in step.
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.paymentVolumePercent)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartEmvPaymentInteraction) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
          // transactionType is written whatever its value, Purchase included, since the encoder
          // checks for null only.
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          // A null paymentVolumePercent writes nothing, so the field is absent on the wire rather
          // than zero.
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: StartEmvPaymentInteraction) {
          writer.writeBytes(value.unknownFields)
          // The optional field is written first, so it lands last among the fields, after
          // amountAuthorized, in the finished bytes.
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
        }

        override fun decode(reader: ProtoReader): StartEmvPaymentInteraction {
          var amountAuthorized: Long? = null
          var transactionType: PaymentTransactionType? = null
          var timeMillis: Long? = null
          var paymentVolumePercent: Int? = null
          // Each tag is read at most once into a local; a repeated tag overwrites the earlier
          // value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              // A number PaymentTransactionType does not know, such as 5, raises
              // EnumConstantNotFoundException; the value is kept as an unknown varint under tag 2,
              // so re-encoding preserves it.
              2 -> try {
                transactionType = PaymentTransactionType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> timeMillis = ProtoAdapter.INT64.decode(reader)
              4 -> paymentVolumePercent = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // With tag 2 kept only as an unknown value, transactionType is still null here and
          // decoding throws, so a message whose transaction type is 5 cannot be decoded.
          return StartEmvPaymentInteraction(
            amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
            transactionType = transactionType ?: throw missingRequiredFields(transactionType, "transactionType"),
            timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
            paymentVolumePercent = paymentVolumePercent,
            unknownFields = unknownFields
          )
        }

        // Amount, type, time and volume all survive redaction; only unknown fields are cleared.
        override fun redact(value: StartEmvPaymentInteraction): StartEmvPaymentInteraction = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Starts a payment that is stored and sent later. */
  class StartStoreAndForwardEmvPaymentInteraction(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val amountAuthorized: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.PaymentTransactionType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val transactionType: PaymentTransactionType,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeMillis: Long,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OPTIONAL
    )
    @JvmField
    val paymentVolumePercent: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartStoreAndForwardEmvPaymentInteraction, StartStoreAndForwardEmvPaymentInteraction.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries over all four fields, including a null paymentVolumePercent, together with the
     * unknown fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amountAuthorized = amountAuthorized
      builder.transactionType = transactionType
      builder.timeMillis = timeMillis
      builder.paymentVolumePercent = paymentVolumePercent
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // The type check comes first, so a StartEmvPaymentInteraction holding the same values is
      // never equal to this message.
      if (other !is StartStoreAndForwardEmvPaymentInteraction) return false
      if (unknownFields != other.unknownFields) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (transactionType != other.transactionType) return false
      if (timeMillis != other.timeMillis) return false
      if (paymentVolumePercent != other.paymentVolumePercent) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        result = result * 37 + transactionType.hashCode()
        result = result * 37 + timeMillis.hashCode()
        // An absent paymentVolumePercent and a present 0 both add 0 to the hash, yet equals still
        // tells them apart.
        result = result * 37 + (paymentVolumePercent?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amountAuthorized=${amountAuthorized}"""
      result += """transactionType=${transactionType}"""
      result += """timeMillis=${timeMillis}"""
      // The optional percent is listed only when set; the three required fields always are.
      if (paymentVolumePercent != null) result += """paymentVolumePercent=${paymentVolumePercent}"""
      return result.joinToString(prefix = "StartStoreAndForwardEmvPaymentInteraction{", separator = ", ", postfix = "}")
    }

    /**
     * copy builds a new instance; the receiver is unchanged, and unknown fields carry over unless
     * replaced.
     */
    fun copy(
      amountAuthorized: Long = this.amountAuthorized,
      transactionType: PaymentTransactionType = this.transactionType,
      timeMillis: Long = this.timeMillis,
      paymentVolumePercent: Int? = this.paymentVolumePercent,
      unknownFields: ByteString = this.unknownFields,
    ): StartStoreAndForwardEmvPaymentInteraction = StartStoreAndForwardEmvPaymentInteraction(amountAuthorized, transactionType, timeMillis, paymentVolumePercent, unknownFields)

    class Builder : Message.Builder<StartStoreAndForwardEmvPaymentInteraction, Builder>() {
      // Builder fields are nullable so an unset amount or time is not mistaken for 0.
      @JvmField
      var amountAuthorized: Long? = null

      fun amountAuthorized(amountAuthorized: Long): Builder {
        this.amountAuthorized = amountAuthorized
        return this
      }

      @JvmField
      var transactionType: PaymentTransactionType? = null

      fun transactionType(transactionType: PaymentTransactionType): Builder {
        this.transactionType = transactionType
        return this
      }

      @JvmField
      var timeMillis: Long? = null

      fun timeMillis(timeMillis: Long): Builder {
        this.timeMillis = timeMillis
        return this
      }

      @JvmField
      var paymentVolumePercent: Int? = null

      // Accepts null so an earlier value can be cleared.
      fun paymentVolumePercent(paymentVolumePercent: Int?): Builder {
        this.paymentVolumePercent = paymentVolumePercent
        return this
      }

      // The required fields are checked in declaration order and the first one missing is named in
      // the exception; paymentVolumePercent is never checked.
      override fun build(): StartStoreAndForwardEmvPaymentInteraction = StartStoreAndForwardEmvPaymentInteraction(
        amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
        transactionType = transactionType ?: throw missingRequiredFields(transactionType, "transactionType"),
        timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
        paymentVolumePercent = paymentVolumePercent,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The fields, tags and wire types match StartEmvPaymentInteraction one for one, so bytes
     * written by either adapter decode under the other; only the Kotlin type and the type URL
     * differ.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartStoreAndForwardEmvPaymentInteraction> = object : ProtoAdapter<StartStoreAndForwardEmvPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED,
        StartStoreAndForwardEmvPaymentInteraction::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        // Required fields count whatever their value: a zero amount and Purchase still cost 2
        // bytes each, key plus a one-byte varint.
        override fun encodedSize(value: StartStoreAndForwardEmvPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amountAuthorized)
          size += PaymentTransactionType.ADAPTER.encodedSizeWithTag(2, value.transactionType)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeMillis)
          // Refund (1) and Purchase (0) each fit one varint byte, so the enum field always adds 2
          // bytes.
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.paymentVolumePercent)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartStoreAndForwardEmvPaymentInteraction) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          // paymentVolumePercent is written only when non-null; no range check is applied to it.
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: StartStoreAndForwardEmvPaymentInteraction) {
          writer.writeBytes(value.unknownFields)
          // The reverse writer emits fields from highest tag to lowest, so the finished bytes read
          // amount, type, time, volume, then unknown fields.
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
        }

        override fun decode(reader: ProtoReader): StartStoreAndForwardEmvPaymentInteraction {
          var amountAuthorized: Long? = null
          var transactionType: PaymentTransactionType? = null
          var timeMillis: Long? = null
          var paymentVolumePercent: Int? = null
          // Tags other than 1 to 4 are passed to readUnknownField and come back in the returned
          // bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              // An unknown transaction type number is kept under tag 2 as an unknown varint
              // instead of failing here; the required check below then throws.
              2 -> try {
                transactionType = PaymentTransactionType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> timeMillis = ProtoAdapter.INT64.decode(reader)
              // The percent is taken as read; neither negative values nor values above 100 are
              // rejected here.
              4 -> paymentVolumePercent = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing required tag, or an enum number that was kept as unknown, makes this call
          // throw.
          return StartStoreAndForwardEmvPaymentInteraction(
            amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
            transactionType = transactionType ?: throw missingRequiredFields(transactionType, "transactionType"),
            timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
            paymentVolumePercent = paymentVolumePercent,
            unknownFields = unknownFields
          )
        }

        // Redaction keeps every declared field and clears only unknown fields.
        override fun redact(value: StartStoreAndForwardEmvPaymentInteraction): StartStoreAndForwardEmvPaymentInteraction = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Starts a payment that also offers the merchant's loyalty pass. */
  class StartVasPaymentInteraction(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val merchantLoyaltyId: ByteString,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val passUrl: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val amountAuthorized: Long,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val currentTimeMillis: Long,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OPTIONAL
    )
    @JvmField
    val paymentVolumePercent: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartVasPaymentInteraction, StartVasPaymentInteraction.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five values, so build() on the result needs no further setters.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.merchantLoyaltyId = merchantLoyaltyId
      builder.passUrl = passUrl
      builder.amountAuthorized = amountAuthorized
      builder.currentTimeMillis = currentTimeMillis
      builder.paymentVolumePercent = paymentVolumePercent
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartVasPaymentInteraction) return false
      // Unknown fields count in equality like everywhere in this file.
      if (unknownFields != other.unknownFields) return false
      if (merchantLoyaltyId != other.merchantLoyaltyId) return false
      if (passUrl != other.passUrl) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (currentTimeMillis != other.currentTimeMillis) return false
      if (paymentVolumePercent != other.paymentVolumePercent) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // ByteString and String hash by content, so equal ids and URLs give equal hashes; the Long
        // fields fold their high and low halves together.
        result = result * 37 + merchantLoyaltyId.hashCode()
        result = result * 37 + passUrl.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        result = result * 37 + currentTimeMillis.hashCode()
        result = result * 37 + (paymentVolumePercent?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The loyalty id is shown through ByteString's own toString.
      result += """merchantLoyaltyId=${merchantLoyaltyId}"""
      // sanitize escapes characters in the URL that would otherwise look like this output's
      // separators or braces.
      result += """passUrl=${sanitize(passUrl)}"""
      result += """amountAuthorized=${amountAuthorized}"""
      result += """currentTimeMillis=${currentTimeMillis}"""
      // The optional percent is left out when null.
      if (paymentVolumePercent != null) result += """paymentVolumePercent=${paymentVolumePercent}"""
      return result.joinToString(prefix = "StartVasPaymentInteraction{", separator = ", ", postfix = "}")
    }

    /**
     * Copying with a new passUrl leaves the loyalty id and amounts unchanged.
     */
    fun copy(
      merchantLoyaltyId: ByteString = this.merchantLoyaltyId,
      passUrl: String = this.passUrl,
      amountAuthorized: Long = this.amountAuthorized,
      currentTimeMillis: Long = this.currentTimeMillis,
      paymentVolumePercent: Int? = this.paymentVolumePercent,
      unknownFields: ByteString = this.unknownFields,
    ): StartVasPaymentInteraction = StartVasPaymentInteraction(merchantLoyaltyId, passUrl, amountAuthorized, currentTimeMillis, paymentVolumePercent, unknownFields)

    class Builder : Message.Builder<StartVasPaymentInteraction, Builder>() {
      @JvmField
      var merchantLoyaltyId: ByteString? = null

      fun merchantLoyaltyId(merchantLoyaltyId: ByteString): Builder {
        this.merchantLoyaltyId = merchantLoyaltyId
        return this
      }

      // Null until set; an empty string is a set value and passes build().
      @JvmField
      var passUrl: String? = null

      fun passUrl(passUrl: String): Builder {
        this.passUrl = passUrl
        return this
      }

      @JvmField
      var amountAuthorized: Long? = null

      fun amountAuthorized(amountAuthorized: Long): Builder {
        this.amountAuthorized = amountAuthorized
        return this
      }

      @JvmField
      var currentTimeMillis: Long? = null

      fun currentTimeMillis(currentTimeMillis: Long): Builder {
        this.currentTimeMillis = currentTimeMillis
        return this
      }

      @JvmField
      var paymentVolumePercent: Int? = null

      fun paymentVolumePercent(paymentVolumePercent: Int?): Builder {
        this.paymentVolumePercent = paymentVolumePercent
        return this
      }

      // The four required fields are checked in declaration order, merchantLoyaltyId first;
      // paymentVolumePercent may stay null.
      override fun build(): StartVasPaymentInteraction = StartVasPaymentInteraction(
        merchantLoyaltyId = merchantLoyaltyId ?: throw missingRequiredFields(merchantLoyaltyId, "merchantLoyaltyId"),
        passUrl = passUrl ?: throw missingRequiredFields(passUrl, "passUrl"),
        amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
        currentTimeMillis = currentTimeMillis ?: throw missingRequiredFields(currentTimeMillis, "currentTimeMillis"),
        paymentVolumePercent = paymentVolumePercent,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartVasPaymentInteraction> = object : ProtoAdapter<StartVasPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED,
        StartVasPaymentInteraction::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasPaymentInteraction",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        // Example: a 16-byte loyalty id costs 1 + 1 + 16 = 18 bytes and a 30-character ASCII URL
        // costs 1 + 1 + 30 = 32; characters outside ASCII count by their UTF-8 bytes.
        override fun encodedSize(value: StartVasPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantLoyaltyId)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.passUrl)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amountAuthorized)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.currentTimeMillis)
          // A null paymentVolumePercent contributes 0 bytes; under tag 5 it is written only when
          // set.
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.paymentVolumePercent)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartVasPaymentInteraction) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
          // The amount is tag 3 and the time tag 4 here, unlike the Emv start messages, so the
          // same bytes do not decode as those messages' fields.
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passUrl)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountAuthorized)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.currentTimeMillis)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.paymentVolumePercent)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: StartVasPaymentInteraction) {
          // Reverse order mirrors the forward encoder: unknown fields last and the loyalty id
          // first in the finished bytes.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.paymentVolumePercent)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.currentTimeMillis)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountAuthorized)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passUrl)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
        }

        override fun decode(reader: ProtoReader): StartVasPaymentInteraction {
          var merchantLoyaltyId: ByteString? = null
          var passUrl: String? = null
          var amountAuthorized: Long? = null
          var currentTimeMillis: Long? = null
          var paymentVolumePercent: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchantLoyaltyId = ProtoAdapter.BYTES.decode(reader)
              // STRING reads the length-prefixed bytes as UTF-8 text.
              2 -> passUrl = ProtoAdapter.STRING.decode(reader)
              3 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              4 -> currentTimeMillis = ProtoAdapter.INT64.decode(reader)
              // Percent values are taken as read, with no range check.
              5 -> paymentVolumePercent = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Any of the four required tags missing makes this throw, naming the first missing field
          // in declaration order.
          return StartVasPaymentInteraction(
            merchantLoyaltyId = merchantLoyaltyId ?: throw missingRequiredFields(merchantLoyaltyId, "merchantLoyaltyId"),
            passUrl = passUrl ?: throw missingRequiredFields(passUrl, "passUrl"),
            amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
            currentTimeMillis = currentTimeMillis ?: throw missingRequiredFields(currentTimeMillis, "currentTimeMillis"),
            paymentVolumePercent = paymentVolumePercent,
            unknownFields = unknownFields
          )
        }

        // The loyalty id and URL remain readable after redaction; only unknown fields are cleared.
        override fun redact(value: StartVasPaymentInteraction): StartVasPaymentInteraction = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Reads the buyer's loyalty pass only. */
  class StartVasOnly(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val merchantLoyaltyId: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartVasOnly, StartVasOnly.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with the same id and unknown fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.merchantLoyaltyId = merchantLoyaltyId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartVasOnly) return false
      if (unknownFields != other.unknownFields) return false
      // Ids compare by content, so two messages with equal bytes and equal unknown fields are
      // equal.
      if (merchantLoyaltyId != other.merchantLoyaltyId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The result is (unknown-field hash * 37) + the id's content hash, cached after the first
        // call.
        result = result * 37 + merchantLoyaltyId.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The id is always printed, since it is required.
      result += """merchantLoyaltyId=${merchantLoyaltyId}"""
      return result.joinToString(prefix = "StartVasOnly{", separator = ", ", postfix = "}")
    }

    fun copy(
      merchantLoyaltyId: ByteString = this.merchantLoyaltyId,
      unknownFields: ByteString = this.unknownFields,
    ): StartVasOnly = StartVasOnly(merchantLoyaltyId, unknownFields)

    /**
     * The only setter is merchantLoyaltyId; build() fails until it is called.
     */
    class Builder : Message.Builder<StartVasOnly, Builder>() {
      @JvmField
      var merchantLoyaltyId: ByteString? = null

      fun merchantLoyaltyId(merchantLoyaltyId: ByteString): Builder {
        this.merchantLoyaltyId = merchantLoyaltyId
        return this
      }

      // Throws through missingRequiredFields when the id was never set; an empty ByteString counts
      // as set.
      override fun build(): StartVasOnly = StartVasOnly(
        merchantLoyaltyId = merchantLoyaltyId ?: throw missingRequiredFields(merchantLoyaltyId, "merchantLoyaltyId"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartVasOnly> = object : ProtoAdapter<StartVasOnly>(
        FieldEncoding.LENGTH_DELIMITED,
        StartVasOnly::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasOnly",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: StartVasOnly): Int {
          var size = value.unknownFields.size
          // The id costs a key byte, a length varint and its bytes, so even an empty id adds 2
          // bytes.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantLoyaltyId)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartVasOnly) {
          // Written length-prefixed under tag 1, followed by any unknown fields.
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: StartVasOnly) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
        }

        override fun decode(reader: ProtoReader): StartVasOnly {
          var merchantLoyaltyId: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 keeps only the last id read.
              1 -> merchantLoyaltyId = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A record without tag 1 fails here.
          return StartVasOnly(
            merchantLoyaltyId = merchantLoyaltyId ?: throw missingRequiredFields(merchantLoyaltyId, "merchantLoyaltyId"),
            unknownFields = unknownFields
          )
        }

        // The id is kept; only unknown fields are dropped.
        override fun redact(value: StartVasOnly): StartVasOnly = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Reads an NDEF record from a tapped card. */
  class StartReadNdef(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val ndefApplicationType: NdefApplicationType,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val merchantId: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartReadNdef, StartReadNdef.Builder>(ADAPTER, unknownFields) {
    /**
     * Both required values are copied, so build() succeeds on the result.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.ndefApplicationType = ndefApplicationType
      builder.merchantId = merchantId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartReadNdef) return false
      if (unknownFields != other.unknownFields) return false
      // Enum constants compare by identity, which is the same as by value since each number maps
      // to one constant.
      if (ndefApplicationType != other.ndefApplicationType) return false
      if (merchantId != other.merchantId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The enum part of the hash uses the JVM identity hash, so the result can differ between
        // processes; merchantId hashes by content.
        result = result * 37 + ndefApplicationType.hashCode()
        result = result * 37 + merchantId.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The enum prints by constant name, e.g.
      // StartReadNdef{ndefApplicationType=NDEF_APPLICATION_LOYALTY, merchantId=...}.
      result += """ndefApplicationType=${ndefApplicationType}"""
      result += """merchantId=${merchantId}"""
      return result.joinToString(prefix = "StartReadNdef{", separator = ", ", postfix = "}")
    }

    /**
     * Either value can be replaced; the other and the unknown fields carry over.
     */
    fun copy(
      ndefApplicationType: NdefApplicationType = this.ndefApplicationType,
      merchantId: ByteString = this.merchantId,
      unknownFields: ByteString = this.unknownFields,
    ): StartReadNdef = StartReadNdef(ndefApplicationType, merchantId, unknownFields)

    class Builder : Message.Builder<StartReadNdef, Builder>() {
      // Null until set, so NDEF_APPLICATION_NONE is still a deliberate choice rather than a
      // default.
      @JvmField
      var ndefApplicationType: NdefApplicationType? = null

      fun ndefApplicationType(ndefApplicationType: NdefApplicationType): Builder {
        this.ndefApplicationType = ndefApplicationType
        return this
      }

      @JvmField
      var merchantId: ByteString? = null

      fun merchantId(merchantId: ByteString): Builder {
        this.merchantId = merchantId
        return this
      }

      // ndefApplicationType is checked before merchantId, so that is the name reported when both
      // are missing.
      override fun build(): StartReadNdef = StartReadNdef(
        ndefApplicationType = ndefApplicationType ?: throw missingRequiredFields(ndefApplicationType, "ndefApplicationType"),
        merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartReadNdef> = object : ProtoAdapter<StartReadNdef>(
        FieldEncoding.LENGTH_DELIMITED,
        StartReadNdef::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartReadNdef",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: StartReadNdef): Int {
          var size = value.unknownFields.size
          // Example: NDEF_APPLICATION_LOYALTY (2) costs 2 bytes, key plus one varint byte; a
          // 6-byte merchantId costs 1 + 1 + 6 = 8, for 10 in all.
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.ndefApplicationType)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchantId)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartReadNdef) {
          // NDEF_APPLICATION_NONE (0) is written too, since only null is skipped.
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: StartReadNdef) {
          // Mirrored for the reverse writer, so the finished bytes carry tag 1, then tag 2, then
          // unknown fields.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
        }

        override fun decode(reader: ProtoReader): StartReadNdef {
          var ndefApplicationType: NdefApplicationType? = null
          var merchantId: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A number other than 0, 1 or 2, such as 7, raises EnumConstantNotFoundException and
              // is kept under tag 1 as an unknown varint, leaving ndefApplicationType unset.
              1 -> try {
                ndefApplicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag 2 keeps only the last merchantId read.
              2 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An unknown application type number ends up here as a missing field and throws, even
          // though the bytes were present.
          return StartReadNdef(
            ndefApplicationType = ndefApplicationType ?: throw missingRequiredFields(ndefApplicationType, "ndefApplicationType"),
            merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId"),
            unknownFields = unknownFields
          )
        }

        // Both fields are kept; only unknown fields are cleared.
        override fun redact(value: StartReadNdef): StartReadNdef = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Writes an NDEF record to a tapped card. */
  class StartWriteNdef(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.NdefCard#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val ndefCard: NdefCard,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val overwrite: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartWriteNdef, StartWriteNdef.Builder>(ADAPTER, unknownFields) {
    /**
     * The same NdefCard instance goes into the builder; since NdefCard is immutable, sharing it is
     * harmless.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.ndefCard = ndefCard
      builder.overwrite = overwrite
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartWriteNdef) return false
      if (unknownFields != other.unknownFields) return false
      // NdefCard equality compares its bytes and its own unknown fields, so requests with equal
      // card contents and flags are equal.
      if (ndefCard != other.ndefCard) return false
      if (overwrite != other.overwrite) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The nested card's hash is its own cached content hash; the flag then adds 1231 for true
        // or 1237 for false.
        result = result * 37 + ndefCard.hashCode()
        result = result * 37 + overwrite.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The nested card prints through its own toString, e.g.
      // StartWriteNdef{ndefCard=NdefCard{ndefMessage=...}, overwrite=false}.
      result += """ndefCard=${ndefCard}"""
      result += """overwrite=${overwrite}"""
      return result.joinToString(prefix = "StartWriteNdef{", separator = ", ", postfix = "}")
    }

    /**
     * Replacing ndefCard keeps the overwrite flag and unknown fields.
     */
    fun copy(
      ndefCard: NdefCard = this.ndefCard,
      overwrite: Boolean = this.overwrite,
      unknownFields: ByteString = this.unknownFields,
    ): StartWriteNdef = StartWriteNdef(ndefCard, overwrite, unknownFields)

    class Builder : Message.Builder<StartWriteNdef, Builder>() {
      @JvmField
      var ndefCard: NdefCard? = null

      fun ndefCard(ndefCard: NdefCard): Builder {
        this.ndefCard = ndefCard
        return this
      }

      // Nullable so build() can tell an unset flag from false.
      @JvmField
      var overwrite: Boolean? = null

      fun overwrite(overwrite: Boolean): Builder {
        this.overwrite = overwrite
        return this
      }

      // ndefCard is checked before overwrite; each missing value throws through
      // missingRequiredFields.
      override fun build(): StartWriteNdef = StartWriteNdef(
        ndefCard = ndefCard ?: throw missingRequiredFields(ndefCard, "ndefCard"),
        overwrite = overwrite ?: throw missingRequiredFields(overwrite, "overwrite"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartWriteNdef> = object : ProtoAdapter<StartWriteNdef>(
        FieldEncoding.LENGTH_DELIMITED,
        StartWriteNdef::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartWriteNdef",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        // NdefCard.ADAPTER wraps the card's own size in a key and length prefix: a card with a
        // 20-byte message is 22 bytes, so field 1 costs 24 and the flag 2 more, 26 in all.
        override fun encodedSize(value: StartWriteNdef): Int {
          var size = value.unknownFields.size
          size += NdefCard.ADAPTER.encodedSizeWithTag(1, value.ndefCard)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.overwrite)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartWriteNdef) {
          // The card is written as a nested length-delimited record holding its tag-1 bytes and
          // its own unknown fields.
          NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndefCard)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.overwrite)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: StartWriteNdef) {
          writer.writeBytes(value.unknownFields)
          // The flag goes in before the card, so the card comes first in the finished bytes, as in
          // the forward encoder.
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.overwrite)
          NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndefCard)
        }

        override fun decode(reader: ProtoReader): StartWriteNdef {
          var ndefCard: NdefCard? = null
          var overwrite: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // NdefCard.ADAPTER reads the nested record and throws if it lacks its own tag 1; a
              // second tag 1 here replaces the first card instead of merging into it.
              1 -> ndefCard = NdefCard.ADAPTER.decode(reader)
              2 -> overwrite = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing card or flag makes this throw, card checked first.
          return StartWriteNdef(
            ndefCard = ndefCard ?: throw missingRequiredFields(ndefCard, "ndefCard"),
            overwrite = overwrite ?: throw missingRequiredFields(overwrite, "overwrite"),
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into the nested card, clearing its unknown fields too, while its
        // ndefMessage and the flag are kept.
        override fun redact(value: StartWriteNdef): StartWriteNdef = value.copy(
          ndefCard = NdefCard.ADAPTER.redact(value.ndefCard),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** The application the buyer chose. */
  class SelectApplication(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.EmvApplication#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val application: EmvApplication,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SelectApplication, SelectApplication.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with the same application and unknown fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.application = application
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectApplication) return false
      if (unknownFields != other.unknownFields) return false
      // Equality of the application follows EmvApplication's own equals.
      if (application != other.application) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The application's part of the hash comes from EmvApplication's own hashCode.
        result = result * 37 + application.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The application prints through its own toString.
      result += """application=${application}"""
      return result.joinToString(prefix = "SelectApplication{", separator = ", ", postfix = "}")
    }

    fun copy(
      application: EmvApplication = this.application,
      unknownFields: ByteString = this.unknownFields,
    ): SelectApplication = SelectApplication(application, unknownFields)

    class Builder : Message.Builder<SelectApplication, Builder>() {
      @JvmField
      var application: EmvApplication? = null

      // Only this setter feeds build(); the application stays null until it is called.
      fun application(application: EmvApplication): Builder {
        this.application = application
        return this
      }

      // Throws through missingRequiredFields when no application was set.
      override fun build(): SelectApplication = SelectApplication(
        application = application ?: throw missingRequiredFields(application, "application"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SelectApplication> = object : ProtoAdapter<SelectApplication>(
        FieldEncoding.LENGTH_DELIMITED,
        SelectApplication::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SelectApplication",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: SelectApplication): Int {
          var size = value.unknownFields.size
          // The size of tag 1 is whatever EmvApplication.ADAPTER reports, plus the unknown fields.
          size += EmvApplication.ADAPTER.encodedSizeWithTag(1, value.application)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SelectApplication) {
          // Written through EmvApplication.ADAPTER under tag 1, then unknown fields.
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: SelectApplication) {
          writer.writeBytes(value.unknownFields)
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
        }

        override fun decode(reader: ProtoReader): SelectApplication {
          var application: EmvApplication? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // This decode has no EnumConstantNotFoundException handler, so anything
              // EmvApplication.ADAPTER throws ends the decode; a repeated tag 1 keeps the last
              // value read.
              1 -> application = EmvApplication.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Without tag 1 the decode throws here.
          return SelectApplication(
            application = application ?: throw missingRequiredFields(application, "application"),
            unknownFields = unknownFields
          )
        }

        // The application is redacted through its own adapter before unknown fields are cleared.
        override fun redact(value: SelectApplication): SelectApplication = value.copy(
          application = EmvApplication.ADAPTER.redact(value.application),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** The account the buyer chose. */
  class SelectAccountType(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.PaymentAccountType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val accountType: PaymentAccountType,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SelectAccountType, SelectAccountType.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with the same account type and unknown fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.accountType = accountType
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectAccountType) return false
      if (unknownFields != other.unknownFields) return false
      // Constants compare by identity, one constant per wire number.
      if (accountType != other.accountType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The enum part uses the JVM identity hash, so the result may differ from one process to
        // the next.
        result = result * 37 + accountType.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints the constant name, e.g. SelectAccountType{accountType=Cheque}.
      result += """accountType=${accountType}"""
      return result.joinToString(prefix = "SelectAccountType{", separator = ", ", postfix = "}")
    }

    fun copy(
      accountType: PaymentAccountType = this.accountType,
      unknownFields: ByteString = this.unknownFields,
    ): SelectAccountType = SelectAccountType(accountType, unknownFields)

    class Builder : Message.Builder<SelectAccountType, Builder>() {
      @JvmField
      var accountType: PaymentAccountType? = null

      // The builder field stays null until this is called, so even Default must be set explicitly.
      fun accountType(accountType: PaymentAccountType): Builder {
        this.accountType = accountType
        return this
      }

      // Throws through missingRequiredFields when no account type was set.
      override fun build(): SelectAccountType = SelectAccountType(
        accountType = accountType ?: throw missingRequiredFields(accountType, "accountType"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SelectAccountType> = object : ProtoAdapter<SelectAccountType>(
        FieldEncoding.LENGTH_DELIMITED,
        SelectAccountType::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SelectAccountType",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: SelectAccountType): Int {
          var size = value.unknownFields.size
          // Each of the four numbers 0 to 3 fits one varint byte, so this field always costs 2
          // bytes.
          size += PaymentAccountType.ADAPTER.encodedSizeWithTag(1, value.accountType)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SelectAccountType) {
          // Default (0) is written like any other value, since only null is skipped.
          PaymentAccountType.ADAPTER.encodeWithTag(writer, 1, value.accountType)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: SelectAccountType) {
          writer.writeBytes(value.unknownFields)
          PaymentAccountType.ADAPTER.encodeWithTag(writer, 1, value.accountType)
        }

        override fun decode(reader: ProtoReader): SelectAccountType {
          var accountType: PaymentAccountType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A number outside 0 to 3, such as 9, is kept under tag 1 as an unknown varint,
              // leaving accountType unset.
              1 -> try {
                accountType = PaymentAccountType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // An unrecognized account number therefore fails here as a missing field.
          return SelectAccountType(
            accountType = accountType ?: throw missingRequiredFields(accountType, "accountType"),
            unknownFields = unknownFields
          )
        }

        // The account type is kept; only unknown fields are cleared.
        override fun redact(value: SelectAccountType): SelectAccountType = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Turns swipe passthrough on or off. */
  class EnableSwipePassthrough(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val enable: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<EnableSwipePassthrough, EnableSwipePassthrough.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with the same flag and unknown fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enable = enable
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EnableSwipePassthrough) return false
      if (unknownFields != other.unknownFields) return false
      // Both values of the flag are meaningful; false is not treated as absent.
      if (enable != other.enable) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // true adds 1231 and false 1237 after the unknown-field hash is multiplied by 37.
        result = result * 37 + enable.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The flag is always printed, e.g. EnableSwipePassthrough{enable=false}.
      result += """enable=${enable}"""
      return result.joinToString(prefix = "EnableSwipePassthrough{", separator = ", ", postfix = "}")
    }

    fun copy(
      enable: Boolean = this.enable,
      unknownFields: ByteString = this.unknownFields,
    ): EnableSwipePassthrough = EnableSwipePassthrough(enable, unknownFields)

    class Builder : Message.Builder<EnableSwipePassthrough, Builder>() {
      // Null until set, so build() can catch a missing flag instead of sending false.
      @JvmField
      var enable: Boolean? = null

      fun enable(enable: Boolean): Builder {
        this.enable = enable
        return this
      }

      // Throws through missingRequiredFields when enable was never set.
      override fun build(): EnableSwipePassthrough = EnableSwipePassthrough(
        enable = enable ?: throw missingRequiredFields(enable, "enable"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EnableSwipePassthrough> = object : ProtoAdapter<EnableSwipePassthrough>(
        FieldEncoding.LENGTH_DELIMITED,
        EnableSwipePassthrough::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.EnableSwipePassthrough",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: EnableSwipePassthrough): Int {
          var size = value.unknownFields.size
          // A boolean is one varint byte, so this message encodes to 2 bytes plus any unknown
          // fields.
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
          return size
        }

        override fun encode(writer: ProtoWriter, value: EnableSwipePassthrough) {
          // false is written as well, since the encoder skips only null.
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: EnableSwipePassthrough) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
        }

        override fun decode(reader: ProtoReader): EnableSwipePassthrough {
          var enable: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // BOOL accepts the varints 0 and 1; any other value fails the decode.
              1 -> enable = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Without tag 1 the decode throws rather than assuming false.
          return EnableSwipePassthrough(
            enable = enable ?: throw missingRequiredFields(enable, "enable"),
            unknownFields = unknownFields
          )
        }

        // The flag is kept; only unknown fields are cleared.
        override fun redact(value: EnableSwipePassthrough): EnableSwipePassthrough = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Reads the inserted card's description. */
  class GetCardInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeMillis: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GetCardInfo, GetCardInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with the same time and unknown fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.timeMillis = timeMillis
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetCardInfo) return false
      if (unknownFields != other.unknownFields) return false
      // Times compare as exact Long values.
      if (timeMillis != other.timeMillis) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Long.hashCode XORs the high and low 32 bits before the multiply and add.
        result = result * 37 + timeMillis.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The time is always printed, e.g. GetCardInfo{timeMillis=42}.
      result += """timeMillis=${timeMillis}"""
      return result.joinToString(prefix = "GetCardInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
      timeMillis: Long = this.timeMillis,
      unknownFields: ByteString = this.unknownFields,
    ): GetCardInfo = GetCardInfo(timeMillis, unknownFields)

    class Builder : Message.Builder<GetCardInfo, Builder>() {
      @JvmField
      var timeMillis: Long? = null

      // Any Long is accepted; no range is checked.
      fun timeMillis(timeMillis: Long): Builder {
        this.timeMillis = timeMillis
        return this
      }

      // Throws through missingRequiredFields when timeMillis was never set.
      override fun build(): GetCardInfo = GetCardInfo(
        timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GetCardInfo> = object : ProtoAdapter<GetCardInfo>(
        FieldEncoding.LENGTH_DELIMITED,
        GetCardInfo::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.GetCardInfo",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: GetCardInfo): Int {
          var size = value.unknownFields.size
          // INT64 is a plain varint: 1,000,000,000,000 needs 40 bits, so 6 bytes plus the key
          // makes 7, while any negative value takes 10 plus the key.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeMillis)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GetCardInfo) {
          // Zero is written too, since the encoder skips only null.
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeMillis)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: GetCardInfo) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeMillis)
        }

        override fun decode(reader: ProtoReader): GetCardInfo {
          var timeMillis: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 keeps only the last time read.
              1 -> timeMillis = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Without tag 1 the decode throws.
          return GetCardInfo(
            timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
            unknownFields = unknownFields
          )
        }

        // The time is kept; only unknown fields are cleared.
        override fun redact(value: GetCardInfo): GetCardInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /** Tells the reader to stay powered up for a while. */
  class SendReaderPowerupHint(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeoutSeconds: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SendReaderPowerupHint, SendReaderPowerupHint.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with the same timeout and unknown fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.timeoutSeconds = timeoutSeconds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendReaderPowerupHint) return false
      if (unknownFields != other.unknownFields) return false
      // Timeouts compare as exact Int values.
      if (timeoutSeconds != other.timeoutSeconds) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Int hashes are the values themselves: with unknown-field hash u and a timeout of 30, the
        // result is u * 37 + 30.
        result = result * 37 + timeoutSeconds.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The timeout is always printed, e.g. SendReaderPowerupHint{timeoutSeconds=30}.
      result += """timeoutSeconds=${timeoutSeconds}"""
      return result.joinToString(prefix = "SendReaderPowerupHint{", separator = ", ", postfix = "}")
    }

    fun copy(
      timeoutSeconds: Int = this.timeoutSeconds,
      unknownFields: ByteString = this.unknownFields,
    ): SendReaderPowerupHint = SendReaderPowerupHint(timeoutSeconds, unknownFields)

    class Builder : Message.Builder<SendReaderPowerupHint, Builder>() {
      @JvmField
      var timeoutSeconds: Int? = null

      // No range check: zero and negative timeouts are stored and sent as given.
      fun timeoutSeconds(timeoutSeconds: Int): Builder {
        this.timeoutSeconds = timeoutSeconds
        return this
      }

      // Throws through missingRequiredFields when timeoutSeconds was never set.
      override fun build(): SendReaderPowerupHint = SendReaderPowerupHint(
        timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds, "timeoutSeconds"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SendReaderPowerupHint> = object : ProtoAdapter<SendReaderPowerupHint>(
        FieldEncoding.LENGTH_DELIMITED,
        SendReaderPowerupHint::class,
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SendReaderPowerupHint",
        Syntax.PROTO_2,
        null,
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: SendReaderPowerupHint): Int {
          var size = value.unknownFields.size
          // Example: a timeout of 30 fits one varint byte, 2 bytes in all; 300 takes 3; -1 takes
          // 11, since INT32 sign-extends negatives to 10 bytes.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.timeoutSeconds)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SendReaderPowerupHint) {
          // Written under tag 1 whatever its value, then unknown fields.
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeoutSeconds)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so fields go in the mirror order.
        override fun encode(writer: ReverseProtoWriter, value: SendReaderPowerupHint) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeoutSeconds)
        }

        override fun decode(reader: ProtoReader): SendReaderPowerupHint {
          var timeoutSeconds: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 keeps only the last timeout read.
              1 -> timeoutSeconds = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Without tag 1 the decode throws.
          return SendReaderPowerupHint(
            timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds, "timeoutSeconds"),
            unknownFields = unknownFields
          )
        }

        // The timeout is kept; only unknown fields are cleared.
        override fun redact(value: SendReaderPowerupHint): SendReaderPowerupHint = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Payment kind carried by the two Emv start messages; value is the number written on the wire.
   */
  enum class PaymentTransactionType(
    override val value: Int,
  ) : WireEnum {
    /**
     * Purchase is the adapter's identity value, but the encoders in this file still write it,
     * since they skip only null.
     */
    Purchase(0),
    Refund(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentTransactionType> = object : EnumAdapter<PaymentTransactionType>(PaymentTransactionType::class, Syntax.PROTO_2, Purchase) {
        // Returning null for an unknown number makes EnumAdapter throw
        // EnumConstantNotFoundException, which the decoders above catch and keep as an unknown
        // field.
        override fun fromValue(value: Int): PaymentTransactionType? = PaymentTransactionType.fromValue(value)
      }

      /** The constant with wire number [value], or null when there is none. */
      @JvmStatic
      fun fromValue(value: Int): PaymentTransactionType? = when (value) {
        // Example: 0 gives Purchase, 1 gives Refund, and 2 falls through to null.
        0 -> Purchase
        1 -> Refund
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentFeatureMessage> = object : ProtoAdapter<PaymentFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentFeatureMessage::class,
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage",
      Syntax.PROTO_2,
      null,
      "payment_feature_message.proto"
    ) {
      // The size is just the raw unknown bytes, since nothing else is written.
      override fun encodedSize(value: PaymentFeatureMessage): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PaymentFeatureMessage) {
        // Unknown bytes are written back unchanged, so a decode followed by an encode keeps them.
        writer.writeBytes(value.unknownFields)
      }

      // With a single block of bytes, the reverse writer needs no field ordering.
      override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // No field is declared, so every tag is kept as an unknown field.
      override fun decode(reader: ProtoReader): PaymentFeatureMessage {
        // The returned bytes hold every tag read, nested request records included, so they survive
        // re-encoding.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return PaymentFeatureMessage(unknownFields)
      }

      // Redaction leaves an empty message, since unknown fields are all it holds.
      override fun redact(value: PaymentFeatureMessage): PaymentFeatureMessage = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed Java serialization version id for the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
