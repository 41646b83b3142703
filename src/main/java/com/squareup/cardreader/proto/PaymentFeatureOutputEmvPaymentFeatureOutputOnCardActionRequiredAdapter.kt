/*
 * Reads and writes the OnCardActionRequired message, which carries two required fields: a
 * CardAction at tag 1 and a StandardPaymentMessage at tag 2. encodedSize, the forward encode and
 * the reverse encode must list the same tags, with the reverse one in descending order. decode
 * moves unrecognized enum numbers into unknown fields rather than failing on them, but it still
 * requires both values before it builds the message.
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

class PaymentFeatureOutputEmvPaymentFeatureOutputOnCardActionRequiredAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired>(fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired", syntax, null, "payment_feature_message.proto") {
  override fun encodedSize(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired): Int {
    // The total length is the unknown bytes plus each tagged field's size, which are exactly the
    // parts encode writes.
    var size = value.unknownFields.size
    size += PaymentFeatureOutput.CardAction.ADAPTER.encodedSizeWithTag(1, value.cardAction)
    size += PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodedSizeWithTag(2, value.stdMsg)
    return size
  }

  override fun encode(writer: ProtoWriter,
      value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired): Unit {
    PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 1, value.cardAction)
    PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 2, value.stdMsg)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired): Unit {
    writer.writeBytes(value.unknownFields)
    // The reverse writer receives unknown bytes, then tag 2, then tag 1, so the output reads tag
    // 1, tag 2, then unknown bytes, as in the forward encode.
    PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.encodeWithTag(writer, 2, value.stdMsg)
    PaymentFeatureOutput.CardAction.ADAPTER.encodeWithTag(writer, 1, value.cardAction)
  }

  override fun decode(reader: ProtoReader):
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired {
    // Both start null so that a missing or unrecognized tag can be detected after the loop; a
    // repeated tag overwrites the earlier value.
    var cardAction: PaymentFeatureOutput.CardAction? = null
    var stdMsg: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> try {
          cardAction = PaymentFeatureOutput.CardAction.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Keeps the raw number, for example 5 if no CardAction matches it, as unknown varint
          // field 1 so it is kept in unknownFields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> try {
          stdMsg = PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // The same handling applies if the tag 2 adapter throws EnumConstantNotFoundException;
          // stdMsg then stays null.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    // If either field is still null here, missingRequiredFields throws, and this includes the case
    // where an unrecognized enum number was set aside.
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired(
        cardAction = cardAction ?: throw missingRequiredFields(cardAction, "cardAction"),
        stdMsg = stdMsg ?: throw missingRequiredFields(stdMsg, "stdMsg"),
        unknownFields = unknownFields
    )
  }

  override fun redact(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired):
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
