/*
 * Converts PaymentFeatureResult messages to and from protobuf bytes. Tag 1 holds a PaymentResult
 * enum and tag 2 holds a nested PaymentFeatureMessage, which its own ADAPTER sizes, writes, reads
 * and redacts. decode requires both fields and keeps unknown tags and unrecognized enum numbers in
 * unknownFields, so they survive re-encoding.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.PaymentResult
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

class PaymentFeatureResultAdapter(fieldEncoding: FieldEncoding, type: KClass<PaymentFeatureOutput.PaymentFeatureResult>, syntax: Syntax) : ProtoAdapter<PaymentFeatureOutput.PaymentFeatureResult>(fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.PaymentFeatureResult", syntax, null, "payment_feature_message.proto") {
  override fun encodedSize(`value`: PaymentFeatureOutput.PaymentFeatureResult): Int {
    var size = value.unknownFields.size
    size += PaymentResult.ADAPTER.encodedSizeWithTag(1, value.paymentResult)
    // For the nested message, the size counts its key byte and a length prefix in front of the
    // byte count that PaymentFeatureMessage.ADAPTER reports.
    size += PaymentFeatureMessage.ADAPTER.encodedSizeWithTag(2, value.message)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PaymentFeatureOutput.PaymentFeatureResult) {
    PaymentResult.ADAPTER.encodeWithTag(writer, 1, value.paymentResult)
    PaymentFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: PaymentFeatureOutput.PaymentFeatureResult) {
    // Writing back to front with the reverse writer yields the same byte order as the forward
    // encode: tag 1, then tag 2, then unknown fields.
    writer.writeBytes(value.unknownFields)
    PaymentFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
    PaymentResult.ADAPTER.encodeWithTag(writer, 1, value.paymentResult)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureOutput.PaymentFeatureResult {
    var paymentResult: PaymentResult? = null
    var message: PaymentFeatureMessage? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Unrecognized enum values are kept as unknown fields.
        1 -> try {
          paymentResult = PaymentResult.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // The unrecognized number is kept under tag 1, but paymentResult stays null, so building
          // the result below throws for that field.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // If tag 2 occurs more than once, only the last decoded message is kept.
        2 -> message = PaymentFeatureMessage.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentFeatureOutput.PaymentFeatureResult(
      paymentResult = paymentResult ?: throw missingRequiredFields(paymentResult, "paymentResult"),
      message = message ?: throw missingRequiredFields(message, "message"),
      unknownFields = unknownFields
    )
  }

  /**
   * paymentResult is kept as is, the nested message goes through its own adapter's redact, and
   * unknown fields are dropped.
   */
  override fun redact(`value`: PaymentFeatureOutput.PaymentFeatureResult): PaymentFeatureOutput.PaymentFeatureResult = value.copy(
    message = PaymentFeatureMessage.ADAPTER.redact(value.message),
    unknownFields = ByteString.EMPTY
  )
}
