/*
 * Reads and writes the OnCardPresenceChanged message: two required booleans, present at tag 1 and
 * willContinuePayment at tag 2. Sizing and both encoders cover the same two tags plus retained
 * unknown bytes. decode throws unless both booleans were read, and redact strips only the unknown
 * bytes.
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

class PaymentFeatureOutputEmvPaymentFeatureOutputOnCardPresenceChangedAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged>(fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged", syntax, null, "payment_feature_message.proto") {
  override fun encodedSize(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged): Int {
    var size = value.unknownFields.size
    // Each boolean takes one tag byte plus one varint byte, so a message with no unknown bytes has
    // a size of 4.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.present)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.willContinuePayment)
    return size
  }

  override fun encode(writer: ProtoWriter,
      value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged): Unit {
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.willContinuePayment)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged): Unit {
    writer.writeBytes(value.unknownFields)
    // Tags go in descending order here because the reverse writer prepends, which gives the same
    // bytes as the forward encode.
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.willContinuePayment)
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
  }

  override fun decode(reader: ProtoReader):
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged {
    // Nullable so that an absent field can be told apart from false; if a tag repeats, the last
    // occurrence wins.
    var present: Boolean? = null
    var willContinuePayment: Boolean? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      // -1 means this message's bytes are exhausted.
      if (tag == -1) break
      when (tag) {
        1 -> present = ProtoAdapter.BOOL.decode(reader)
        2 -> willContinuePayment = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Closes the message begun by beginMessage and returns the unknown tags that readUnknownField
    // skipped.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    // A message with only tag 1 set, for example, reads present and then throws
    // missingRequiredFields for willContinuePayment.
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged(
        present = present ?: throw missingRequiredFields(present, "present"),
        willContinuePayment = willContinuePayment ?: throw missingRequiredFields(willContinuePayment,
            "willContinuePayment"),
        unknownFields = unknownFields
    )
  }

  override fun redact(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged):
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
