/*
 * Reads and writes the OnSwipePassthrough message, a repeated bytes field at tag 1 and a required
 * CardDescription at tag 2, through Wire's ProtoAdapter. The size function and both encoders walk
 * the same two fields, so their byte counts agree. decode rejects a message that lacks tag 2, and
 * redact yields a copy with the card description redacted and unknown bytes removed.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

public class OnSwipePassthroughAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough>,
  syntax: Syntax,
) : ProtoAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough>(
  fieldEncoding = fieldEncoding,
  type = type,
  typeUrl =
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough",
  syntax = syntax,
  identity = null,
  sourceFile = "payment_feature_message.proto",
) {
  override fun encodedSize(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough): Int {
    var size = value.unknownFields.size
    // Each swipeData element costs its own tag and length prefix, and an empty list adds nothing.
    size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.swipeData)
    size += CardDescription.ADAPTER.encodedSizeWithTag(2, value.cardDescription)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough) {
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.swipeData)
    CardDescription.ADAPTER.encodeWithTag(writer, 2, value.cardDescription)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Because this writer works back to front, writing unknown fields and tag 2 first places them
   * after tag 1 in the finished bytes.
   */
  override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough) {
    writer.writeBytes(value.unknownFields)
    CardDescription.ADAPTER.encodeWithTag(writer, 2, value.cardDescription)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.swipeData)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough {
    var cardDescription: CardDescription? = null
    val swipe_data = mutableListOf<ByteString>()
    // Swipe data chunks keep their wire order, and unrecognised tags go into the returned
    // unknown-field bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> swipe_data.add(ProtoAdapter.BYTES.decode(reader))
        2 -> cardDescription = CardDescription.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Throws when no tag 2 arrived, even if swipe data is present.
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough(
      swipeData = swipe_data,
      cardDescription = cardDescription ?: throw
          missingRequiredFields(cardDescription, "cardDescription"),
      unknownFields = unknownFields
    )
  }

  /**
   * cardDescription is non-null here, so it is redacted directly, while swipeData is copied
   * unchanged.
   */
  override fun redact(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough): PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough = value.copy(
    cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
    unknownFields = ByteString.EMPTY
  )
}
