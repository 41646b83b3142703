/*
 * Converts StartEmvPaymentInteraction messages between objects and protobuf bytes. The fields are
 * an INT64 amount (tag 1), an enum transaction type (tag 2), an INT64 time (tag 3) and an optional
 * INT32 volume percent (tag 4), followed by preserved unknown fields. encodedSize, the forward
 * encoder and the reverse encoder must stay in step, so the size matches the bytes written in
 * ascending tag order. decode accepts tags in any order and enforces the three required fields.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.proto.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.Internal
import kotlin.reflect.KClass
import okio.ByteString

internal class StartEmvPaymentInteractionAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<StartEmvPaymentInteraction>,
  syntax: Syntax
) : ProtoAdapter<StartEmvPaymentInteraction>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartEmvPaymentInteraction", 
  syntax, 
  null,
  "payment_feature_message.proto"
) {
  override fun encodedSize(value: StartEmvPaymentInteraction): Int {
    var size = value.unknownFields.size
    // For amountAuthorized = 1500 this adds 3 bytes: one tag byte and two varint bytes, because
    // 1500 lies between 128 and 16383.
    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amountAuthorized)
    size += PaymentTransactionType.ADAPTER.encodedSizeWithTag(2, value.transactionType)
    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeMillis)
    // paymentVolumePercent is nullable; a null value adds nothing here and is skipped by both
    // encoders.
    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.paymentVolumePercent)
    return size
  }

  override fun encode(writer: ProtoWriter, value: StartEmvPaymentInteraction) {
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
    PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: StartEmvPaymentInteraction) {
    writer.writeBytes(value.unknownFields)
    // The calls run from tag 4 down to tag 1 because ReverseProtoWriter prepends, which yields the
    // same layout as the forward encoder.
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
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
        // An enum number missing from PaymentTransactionType is kept as an unknown varint field
        // under tag 2, so it survives re-encoding, but transactionType stays null.
        2 -> try {
          transactionType = PaymentTransactionType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> timeMillis = ProtoAdapter.INT64.decode(reader)
        4 -> paymentVolumePercent = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A missing tag 1, 2 or 3 makes decoding throw, and so does a tag 2 whose only value was an
    // unknown enum number. A missing tag 4 just leaves paymentVolumePercent null.
    return StartEmvPaymentInteraction(
      amountAuthorized = amountAuthorized ?: throw Internal.missingRequiredFields(amountAuthorized, "amountAuthorized"),
      transactionType = transactionType ?: throw Internal.missingRequiredFields(transactionType, "transactionType"),
      timeMillis = timeMillis ?: throw Internal.missingRequiredFields(timeMillis, "timeMillis"),
      paymentVolumePercent = paymentVolumePercent,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps every declared field and clears only the unknown fields.
   */
  override fun redact(value: StartEmvPaymentInteraction): StartEmvPaymentInteraction = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
