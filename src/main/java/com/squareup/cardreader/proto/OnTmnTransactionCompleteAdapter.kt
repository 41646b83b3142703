/*
 * Converts OnTmnTransactionComplete messages to and from protobuf bytes, with a required
 * TmnTransactionResult at tag 1, a repeated PaymentTiming list at tag 2 and unrecognized fields
 * passed through. The forward encoder writes tag 1, each timing in list order, then the unknown
 * bytes; the reverse overload calls in the opposite order for the same output. decode appends
 * timings as they arrive, and redact scrubs each timing through its own adapter.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

class OnTmnTransactionCompleteAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<TmnPaymentTransactionOutput.OnTmnTransactionComplete>,
  syntax: Syntax,
) : ProtoAdapter<TmnPaymentTransactionOutput.OnTmnTransactionComplete>(
  fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete", syntax, null, "tmn_message.proto"
) {
  override fun encodedSize(`value`: TmnPaymentTransactionOutput.OnTmnTransactionComplete): Int {
    var size = value.unknownFields.size
    size += TmnTransactionResult.ADAPTER.encodedSizeWithTag(1, value.tmnTransactionResult)
    // An empty timing list adds nothing; each element counts its own key and length prefix.
    size += PaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(2, value.paymentTimings)
    return size
  }

  override fun encode(writer: ProtoWriter,
      `value`: TmnPaymentTransactionOutput.OnTmnTransactionComplete) {
    TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
    PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      `value`: TmnPaymentTransactionOutput.OnTmnTransactionComplete) {
    writer.writeBytes(value.unknownFields)
    PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
    TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
  }

  override fun decode(reader: ProtoReader): TmnPaymentTransactionOutput.OnTmnTransactionComplete {
    var tmnTransactionResult: TmnTransactionResult? = null
    // The list starts empty, so a message with no tag 2 decodes to an empty list rather than null.
    val paymentTimings = mutableListOf<PaymentTiming>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          tmnTransactionResult = TmnTransactionResult.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An unrecognized result number is kept as an unknown varint, which leaves the result
          // null and trips the required check unless a later tag 1 decodes.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // Each tag 2 occurrence is one timing, appended so the wire order is kept.
        2 -> paymentTimings.add(PaymentTiming.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return TmnPaymentTransactionOutput.OnTmnTransactionComplete(
      tmnTransactionResult = tmnTransactionResult ?: throw
          missingRequiredFields(tmnTransactionResult, "tmnTransactionResult"),
      paymentTimings = paymentTimings,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: TmnPaymentTransactionOutput.OnTmnTransactionComplete):
      TmnPaymentTransactionOutput.OnTmnTransactionComplete = value.copy(
    paymentTimings = value.paymentTimings.redactElements(com.squareup.cardreader.proto.PaymentTiming.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
