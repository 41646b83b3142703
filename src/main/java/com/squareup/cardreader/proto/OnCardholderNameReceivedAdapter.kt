/*
 * Converts the cardholder-name-received event to and from protobuf bytes through Wire's
 * ProtoAdapter hooks. encodedSize, both encoders and decode all handle one required field: a card
 * description under tag 1, delegated to CardDescription.ADAPTER. Tags this adapter does not
 * recognise are kept as unknownFields and written back out unchanged.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

public class OnCardholderNameReceivedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<EmvPaymentFeatureOutput.OnCardholderNameReceived>,
  syntax: Syntax
) : ProtoAdapter<EmvPaymentFeatureOutput.OnCardholderNameReceived>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived",
  syntax, 
  null,
  "payment_feature_message.proto"
) {
  override fun encodedSize(value: EmvPaymentFeatureOutput.OnCardholderNameReceived): Int {
    // The count starts from the raw unknown bytes because both encoders append them verbatim, so
    // the size must include them.
    var size = value.unknownFields.size
    size += CardDescription.ADAPTER.encodedSizeWithTag(1, value.cardDescription)
    return size
  }

  override fun encode(writer: ProtoWriter, value: EmvPaymentFeatureOutput.OnCardholderNameReceived) {
    CardDescription.ADAPTER.encodeWithTag(writer, 1, value.cardDescription)
    // Unknown fields go after the known field, so re-encoding a decoded message keeps its extra
    // data.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: EmvPaymentFeatureOutput.OnCardholderNameReceived) {
    // ReverseProtoWriter builds its output back to front, so writing unknown fields first puts
    // them last, matching the forward encoder byte for byte.
    writer.writeBytes(value.unknownFields)
    CardDescription.ADAPTER.encodeWithTag(writer, 1, value.cardDescription)
  }

  override fun decode(reader: ProtoReader): EmvPaymentFeatureOutput.OnCardholderNameReceived {
    var cardDescription: CardDescription? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears twice, the later description replaces the earlier one rather than
        // merging with it.
        1 -> cardDescription = CardDescription.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Input with no tag 1 fails here with the exception from missingRequiredFields rather than
    // producing a null description.
    return EmvPaymentFeatureOutput.OnCardholderNameReceived(
      cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
      unknownFields = unknownFields
    )
  }

  /**
   * The nested adapter redacts the description, and all unknown bytes are dropped.
   */
  override fun redact(value: EmvPaymentFeatureOutput.OnCardholderNameReceived): EmvPaymentFeatureOutput.OnCardholderNameReceived = value.copy(
    cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
    unknownFields = ByteString.EMPTY
  )
}
