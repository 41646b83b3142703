/*
 * Converts the OnPaymentComplete message to and from protobuf wire bytes under Wire's ProtoAdapter
 * contract. encodedSize, the forward encode and the reverse encode visit the same seven tags with
 * the same field adapters, so the reported size matches the bytes written, and unknown fields are
 * carried through on each of these paths. decode accepts fields in any order, then builds the
 * message and fails if a required field never arrived. redact returns a copy in which nested
 * redactable fields go through their own adapters and unknown bytes are dropped.
 */
package com.squareup.cardreader.proto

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

/**
 * Registered under the payment_feature_message.proto type URL with a null identity, so the message
 * as a whole has no default value that could be left out when it is encoded.
 */
public class OnPaymentCompleteAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete>,
  syntax: Syntax,
) : ProtoAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete>(
  fieldEncoding = fieldEncoding,
  type = type,
  typeUrl =
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete",
  syntax = syntax,
  identity = null,
  sourceFile = "payment_feature_message.proto",
) {
  /**
   * Sums the tagged size of each field plus the raw unknown bytes. Each element of a repeated
   * field carries its own tag and length, so a paymentData list of two 3-byte entries adds
   * 2×(1+1+3)=10 bytes. This must stay in step with both encode overloads.
   */
  override fun encodedSize(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.paymentData)
    size +=
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.ADAPTER.encodedSizeWithTag(2,
            value.onPaymentCompleteResult)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.approvedOffline)
    size += CardDescription.ADAPTER.encodedSizeWithTag(4, value.cardDescription)
    size += PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodedSizeWithTag(5,
        value.stdMsg)
    size += PaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(6, value.paymentTimingsArray)
    size += PaymentFeatureOutput.CardAction.ADAPTER.encodedSizeWithTag(7, value.cardAction)
    return size
  }

  /**
   * The forward writer emits fields in ascending tag order and appends the unknown fields last,
   * whatever tags they hold.
   */
  override fun encode(writer: ProtoWriter, value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete) {
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.paymentData)
    PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.ADAPTER.encodeWithTag(writer, 2,
        value.onPaymentCompleteResult)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.approvedOffline)
    CardDescription.ADAPTER.encodeWithTag(writer, 4, value.cardDescription)
    PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 5, value.stdMsg)
    PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.paymentTimingsArray)
    PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 7, value.cardAction)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end toward the front. Calling the fields in
   * descending order, with unknown fields first, therefore gives the same byte layout as the
   * forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete) {
    writer.writeBytes(value.unknownFields)
    PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 7, value.cardAction)
    PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.paymentTimingsArray)
    PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 5, value.stdMsg)
    CardDescription.ADAPTER.encodeWithTag(writer, 4, value.cardDescription)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.approvedOffline)
    PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.ADAPTER.encodeWithTag(writer, 2,
        value.onPaymentCompleteResult)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.paymentData)
  }

  /**
   * Singular fields start as null so that a missing one can be detected. Repeated fields start
   * empty and gain one element per occurrence, so an absent tag 1 or 6 yields an empty list rather
   * than an error. A singular tag seen twice keeps its last value.
   */
  override fun decode(reader: ProtoReader): PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete {
    var on_payment_complete_result: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult? = null
    var approved_offline: Boolean? = null
    var cardDescription: CardDescription? = null
    var std_msg: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage? = null
    var card_action: PaymentFeatureOutput.CardAction? = null
    val payment_data = mutableListOf<ByteString>()
    val paymentTimingsArray = mutableListOf<PaymentTiming>()
    // forEachTag loops over each tag until the message ends. It returns the bytes of every field
    // stored through readUnknownField or addUnknownField, so those fields survive a decode-encode
    // round trip.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> payment_data.add(ProtoAdapter.BYTES.decode(reader))
        // An enum number with no matching constant is kept as an unknown varint field instead of
        // failing the decode. For example, a tag 2 value of 99 is stored under tag 2 and the
        // result stays null, so the build below still throws unless a recognised tag 2 value also
        // arrives.
        2 -> try {
          on_payment_complete_result = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> approved_offline = ProtoAdapter.BOOL.decode(reader)
        4 -> cardDescription = CardDescription.ADAPTER.decode(reader)
        5 -> try {
          std_msg = PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        6 -> paymentTimingsArray.add(PaymentTiming.ADAPTER.decode(reader))
        7 -> try {
          card_action = PaymentFeatureOutput.CardAction.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    // Tags 2, 3, 5 and 7 are required: missingRequiredFields builds an exception naming the absent
    // field, and it is thrown here. cardDescription may stay null.
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete(
      paymentData = payment_data,
      onPaymentCompleteResult = on_payment_complete_result ?: throw
          missingRequiredFields(on_payment_complete_result, "onPaymentCompleteResult"),
      approvedOffline = approved_offline ?: throw
          missingRequiredFields(approved_offline, "approvedOffline"),
      cardDescription = cardDescription,
      stdMsg = std_msg ?: throw
          missingRequiredFields(std_msg, "stdMsg"),
      paymentTimingsArray = paymentTimingsArray,
      cardAction = card_action ?: throw
          missingRequiredFields(card_action, "cardAction"),
      unknownFields = unknownFields
    )
  }

  /**
   * Returns a copy in which cardDescription is redacted only when present and each PaymentTiming
   * is redacted by its own adapter. Unknown bytes are cleared, and the remaining fields are copied
   * as they are.
   */
  override fun redact(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete): PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete = value.copy(
    cardDescription = value.cardDescription?.let(CardDescription.ADAPTER::redact),
    paymentTimingsArray = value.paymentTimingsArray.redactElements(PaymentTiming.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
