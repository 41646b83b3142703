/*
 * Converts the card-info message, one required 64-bit millisecond value at tag 1, to and from
 * protobuf bytes and keeps unrecognized fields. Sizing, both writers and decode all use tag 1 with
 * INT64 varint encoding, so a change of tag or type must be made in every method.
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

internal class GetCardInfoAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<PaymentFeatureMessage.GetCardInfo>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureMessage.GetCardInfo>(
  fieldEncoding, kotlinClass, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.GetCardInfo",
  syntax, null, "payment_feature_message.proto"
) {
  override fun encodedSize(value: PaymentFeatureMessage.GetCardInfo): Int {
    var size = value.unknownFields.size
    // A varint grows with magnitude: timeMillis = 1000 costs 1 tag byte plus 2 varint bytes, and
    // any negative value takes the full 10 varint bytes.
    size += INT64.encodedSizeWithTag(1, value.timeMillis)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeatureMessage.GetCardInfo) {
    INT64.encodeWithTag(writer, 1, value.timeMillis)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureMessage.GetCardInfo) {
    // Unknown bytes go in first because the reverse writer places them last, which matches the
    // forward writer's output.
    writer.writeBytes(value.unknownFields)
    INT64.encodeWithTag(writer, 1, value.timeMillis)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureMessage.GetCardInfo {
    var timeMillis: Long? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> timeMillis = INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // When tag 1 is absent, decode throws instead of assuming zero.
    return PaymentFeatureMessage.GetCardInfo(
      timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
      unknownFields = unknownFields
    )
  }

  override fun redact(value: PaymentFeatureMessage.GetCardInfo): PaymentFeatureMessage.GetCardInfo = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
