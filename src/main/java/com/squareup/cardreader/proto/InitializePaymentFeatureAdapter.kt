/*
 * Converts the payment-feature setup message, two required 32-bit integers mcc (tag 1) and
 * currencyCode (tag 2), to and from protobuf bytes. Forward encoding writes tag 1, tag 2, then
 * unknown bytes. The reverse writer gets the same steps backwards, so both produce identical
 * bytes, and encodedSize must match their total. decode accepts the tags in any order and keeps
 * unrecognized ones.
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

internal class InitializePaymentFeatureAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<PaymentFeatureMessage.InitializePaymentFeature>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureMessage.InitializePaymentFeature>(
  fieldEncoding, kotlinClass, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.InitializePaymentFeature",
  syntax, null, "payment_feature_message.proto"
) {
  override fun encodedSize(value: PaymentFeatureMessage.InitializePaymentFeature): Int {
    var size = value.unknownFields.size
    // Example: mcc = 5411 needs a two-byte varint, so it costs 3 bytes with its tag. currencyCode
    // = 840 likewise adds 3, for 6 before unknown fields. A negative value costs 10 varint bytes.
    size += INT32.encodedSizeWithTag(1, value.mcc)
    size += INT32.encodedSizeWithTag(2, value.currencyCode)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeatureMessage.InitializePaymentFeature) {
    INT32.encodeWithTag(writer, 1, value.mcc)
    INT32.encodeWithTag(writer, 2, value.currencyCode)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes fields in reverse tag order.
  override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureMessage.InitializePaymentFeature) {
    writer.writeBytes(value.unknownFields)
    INT32.encodeWithTag(writer, 2, value.currencyCode)
    INT32.encodeWithTag(writer, 1, value.mcc)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureMessage.InitializePaymentFeature {
    var mcc: Int? = null
    var currencyCode: Int? = null
    // Both locals start as null, so a missing tag can be told apart from a zero value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> mcc = INT32.decode(reader)
        2 -> currencyCode = INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Each required field is checked on its own, so the error names whichever one is absent.
    return PaymentFeatureMessage.InitializePaymentFeature(
      mcc = mcc ?: throw missingRequiredFields(mcc, "mcc"),
      currencyCode = currencyCode ?: throw missingRequiredFields(currencyCode, "currencyCode"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction clears only the unknown bytes; mcc and currencyCode stay.
   */
  override fun redact(value: PaymentFeatureMessage.InitializePaymentFeature): PaymentFeatureMessage.InitializePaymentFeature = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
