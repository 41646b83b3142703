/*
 * Serializes StartVasPaymentInteraction, whose tags 1 to 5 hold the loyalty id bytes, the pass url
 * string, two 64-bit integers and a 32-bit percent, and keeps any unknown fields it was decoded
 * with. encodedSize must match the bytes either encode overload writes. Decode reads every tag
 * before checking which ones were present, so fields may arrive in any order.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasPaymentInteraction
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter for [StartVasPaymentInteraction]. All fields except the payment volume
 * percent are required.
 */
class StartVasPaymentInteractionAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kclass: KClass<StartVasPaymentInteraction>,
  syntax: Syntax
) : ProtoAdapter<StartVasPaymentInteraction>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasPaymentInteraction", syntax, null,
    "payment_feature_message.proto"
  ) {
  override fun encodedSize(`value`: StartVasPaymentInteraction): Int {
    var 	size = value.unknownFields.size
    size += BYTES.encodedSizeWithTag(1, value.merchantLoyaltyId)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.passUrl)
    size += INT64.encodedSizeWithTag(3, value.amountAuthorized)
    size += INT64.encodedSizeWithTag(4, value.currentTimeMillis)
    // paymentVolumePercent may be null. Wire counts 0 bytes for a null value, and encodeWithTag
    // writes nothing for it, so an absent percent takes no space.
    size += INT32.encodedSizeWithTag(5, value.paymentVolumePercent)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: StartVasPaymentInteraction) {
    BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passUrl)
    INT64.encodeWithTag(writer, 3, value.amountAuthorized)
    INT64.encodeWithTag(writer, 4, value.currentTimeMillis)
    INT32.encodeWithTag(writer, 5, value.paymentVolumePercent)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are written in descending tag order because this writer prepends. The finished bytes
   * read tag 1 through tag 5 and then the unknown fields, the same as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: StartVasPaymentInteraction) {
    writer.writeBytes(value.unknownFields)
    INT32.encodeWithTag(writer, 5, value.paymentVolumePercent)
    INT64.encodeWithTag(writer, 4, value.currentTimeMillis)
    INT64.encodeWithTag(writer, 3, value.amountAuthorized)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passUrl)
    BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
  }

  override fun decode(reader: ProtoReader): StartVasPaymentInteraction {
    var merchantLoyaltyId: ByteString? = null
    var passUrl: String? = null
    var amountAuthorized: Long? = null
    var currentTimeMillis: Long? = null
    var paymentVolumePercent: Int? = null
    // A tag seen twice keeps its last value. For example, two tag-3 entries of 500 and 700 give
    // amountAuthorized 700.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> merchantLoyaltyId = BYTES.decode(reader)
        2 -> passUrl = ProtoAdapter.STRING.decode(reader)
        3 -> amountAuthorized = INT64.decode(reader)
        4 -> currentTimeMillis = INT64.decode(reader)
        5 -> paymentVolumePercent = INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The elvis checks run in argument order, so only the first absent required field is reported.
    // If both passUrl and amountAuthorized are absent, the error names passUrl.
    return StartVasPaymentInteraction(
      merchantLoyaltyId = merchantLoyaltyId ?: throw missingRequiredFields(merchantLoyaltyId,
          "merchantLoyaltyId"),
      passUrl = passUrl ?: throw missingRequiredFields(passUrl, "passUrl"),
      amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized,
          "amountAuthorized"),
      currentTimeMillis = currentTimeMillis ?: throw missingRequiredFields(currentTimeMillis,
          "currentTimeMillis"),
      paymentVolumePercent = paymentVolumePercent,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknown fields are cleared; the url, amounts, time and loyalty id pass through
   * unredacted.
   */
  override fun redact(`value`: StartVasPaymentInteraction): StartVasPaymentInteraction =
      value.copy(
    unknownFields = ByteString.EMPTY
  )
}
