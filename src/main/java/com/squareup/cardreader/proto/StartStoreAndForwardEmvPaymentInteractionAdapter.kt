/*
 * Converts StartStoreAndForwardEmvPaymentInteraction messages to and from protobuf bytes, using
 * the same four fields and tags as StartEmvPaymentInteractionAdapter: INT64 amount (1),
 * transaction type enum (2), INT64 time (3) and optional INT32 volume percent (4), plus unknown
 * fields. encodedSize predicts the length that the forward and reverse encoders both produce, so a
 * field added to one of these three methods must be added to all of them. decode rebuilds the
 * object and rejects input missing any of the first three fields.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.proto.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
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

internal class StartStoreAndForwardEmvPaymentInteractionAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<StartStoreAndForwardEmvPaymentInteraction>,
  syntax: Syntax
) : ProtoAdapter<StartStoreAndForwardEmvPaymentInteraction>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction", 
  syntax, 
  null,
  "payment_feature_message.proto"
) {
  override fun encodedSize(value: StartStoreAndForwardEmvPaymentInteraction): Int {
    var size = value.unknownFields.size
    // An INT64 varint takes one byte per 7 bits of value: timeMillis = 1000 needs 2 bytes plus the
    // tag byte, and any negative value needs 10.
    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amountAuthorized)
    size += PaymentTransactionType.ADAPTER.encodedSizeWithTag(2, value.transactionType)
    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeMillis)
    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.paymentVolumePercent)
    return size
  }

  /**
   * Writes the fields in ascending tag order and appends the unknown fields last.
   */
  override fun encode(writer: ProtoWriter, value: StartStoreAndForwardEmvPaymentInteraction) {
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
    PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: StartStoreAndForwardEmvPaymentInteraction) {
    // Mirror image of the forward encoder: unknown fields first, then tags 4 down to 1, since each
    // write goes in front of the previous one.
    writer.writeBytes(value.unknownFields)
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
    // Any tag other than 1 to 4 is read as an unknown field, and forEachTag returns those bytes so
    // they can be written out again.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
        // If the input carries a PaymentTransactionType number that is not in the enum, the raw
        // number is stored as an unknown varint field instead of failing at this point.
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
    // The elvis throws report any required field that never appeared. paymentVolumePercent has no
    // such check and stays null when tag 4 is absent.
    return StartStoreAndForwardEmvPaymentInteraction(
      amountAuthorized = amountAuthorized ?: throw Internal.missingRequiredFields(amountAuthorized, "amountAuthorized"),
      transactionType = transactionType ?: throw Internal.missingRequiredFields(transactionType, "transactionType"),
      timeMillis = timeMillis ?: throw Internal.missingRequiredFields(timeMillis, "timeMillis"),
      paymentVolumePercent = paymentVolumePercent,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction here only discards unknown fields; amount, type, time and volume are copied
   * unchanged.
   */
  override fun redact(value: StartStoreAndForwardEmvPaymentInteraction): StartStoreAndForwardEmvPaymentInteraction = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
