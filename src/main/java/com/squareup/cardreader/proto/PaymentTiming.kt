/*
 * Defines a proto2 message with two required fields: a text label under tag 1 and an Int deltaMS
 * under tag 2. It also holds the builder and the ProtoAdapter for that message. A value can come
 * from the constructor, from Builder.build(), or from ADAPTER.decode, and the last two throw when
 * a required field is absent. Tags the adapter does not know are kept in unknownFields, so
 * decoding and then encoding again passes them on unchanged.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/** How long one step of a payment took on the reader, in milliseconds. */
class PaymentTiming(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val label: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val deltaMS: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PaymentTiming, PaymentTiming.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on the result without changes
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.label = label
    builder.deltaMS = deltaMS
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentTiming) return false
    // Unknown bytes take part in equality, so two timings with the same label and deltaMS but
    // different leftover tags from decoding are not equal.
    if (unknownFields != other.unknownFields) return false
    if (label != other.label) return false
    if (deltaMS != other.deltaMS) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field reads 0 until the first call, and the result is stored there so
    // later calls skip the work.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + deltaMS.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only label goes through sanitize, while deltaMS is printed as is, e.g.
    // PaymentTiming{label=x, deltaMS=5}.
    result += """label=${sanitize(label)}"""
    result += """deltaMS=${deltaMS}"""
    return result.joinToString(prefix = "PaymentTiming{", separator = ", ", postfix = "}")
  }

  fun copy(
    label: String = this.label,
    deltaMS: Int = this.deltaMS,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentTiming = PaymentTiming(label, deltaMS, unknownFields)

  class Builder : Message.Builder<PaymentTiming, Builder>() {
    @JvmField
    var label: String? = null

    fun label(label: String): Builder {
      this.label = label
      return this
    }

    @JvmField
    var deltaMS: Int? = null

    fun deltaMS(deltaMS: Int): Builder {
      this.deltaMS = deltaMS
      return this
    }

    // Label is checked before deltaMS, so with both unset the exception names only label.
    override fun build(): PaymentTiming = PaymentTiming(
      label = label ?: throw missingRequiredFields(label, "label"),
      deltaMS = deltaMS ?: throw missingRequiredFields(deltaMS, "deltaMS"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentTiming> = object : ProtoAdapter<PaymentTiming>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentTiming::class,
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentTiming",
      Syntax.PROTO_2,
      null,
      "payment_timing.proto"
    ) {
      // Worked size: label "ab" costs 1 key byte + 1 length byte + 2 = 4, and deltaMS 5 costs 1
      // key byte + 1 varint byte = 2, giving 6 plus unknownFields. A negative deltaMS takes 10
      // varint bytes because int32 is sign-extended.
      override fun encodedSize(value: PaymentTiming): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.deltaMS)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentTiming) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.deltaMS)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the mirror order.
      override fun encode(writer: ReverseProtoWriter, value: PaymentTiming) {
        // Writing the unknown bytes first here leaves them last in the output, giving the same
        // byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.deltaMS)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
      }

      override fun decode(reader: ProtoReader): PaymentTiming {
        var label: String? = null
        var deltaMS: Int? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag routed to
        // readUnknownField. A repeated tag 1 or 2 overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> label = ProtoAdapter.STRING.decode(reader)
            2 -> deltaMS = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentTiming(
          label = label ?: throw missingRequiredFields(label, "label"),
          deltaMS = deltaMS ?: throw missingRequiredFields(deltaMS, "deltaMS"),
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknownFields, and label and deltaMS are kept since neither field is
      // marked redacted.
      override fun redact(value: PaymentTiming): PaymentTiming = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
