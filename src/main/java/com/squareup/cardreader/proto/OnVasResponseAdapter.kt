/*
 * Converts OnVasResponse messages to and from protobuf bytes using Wire's ProtoAdapter contract.
 * The size, both encode overloads and decode must agree on five tags: 1 protocol enum, 2
 * loyalty-result enum, 3 boolean, 4 and 5 byte strings. decode gathers each field into a nullable
 * local, then builds the message and fails if any field never appeared. Unknown tags and
 * unrecognized enum numbers are carried in unknownFields, so they survive a decode and re-encode
 * round trip.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

class OnVasResponseAdapter(fieldEncoding: FieldEncoding, type: KClass<EmvPaymentFeatureOutput.OnVasResponse>, syntax: Syntax) : ProtoAdapter<EmvPaymentFeatureOutput.OnVasResponse>(fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse", syntax, null, "payment_feature_message.proto") {
  override fun encodedSize(`value`: EmvPaymentFeatureOutput.OnVasResponse): Int {
    // Starts from the raw length of the preserved unknown fields, then adds each field's key plus
    // payload. For example, finished costs 2 bytes (one key byte, one value byte), and a 10-byte
    // merchantLoyaltyData costs 12 (key, length prefix, data).
    var size = value.unknownFields.size
    size += VasProtocol.ADAPTER.encodedSizeWithTag(1, value.vasProtocol)
    size += VasLoyaltyResult.ADAPTER.encodedSizeWithTag(2, value.loyaltyResult)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.finished)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.merchantLoyaltyData)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.buyerLoyaltyData)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: EmvPaymentFeatureOutput.OnVasResponse) {
    VasProtocol.ADAPTER.encodeWithTag(writer, 1, value.vasProtocol)
    VasLoyaltyResult.ADAPTER.encodeWithTag(writer, 2, value.loyaltyResult)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
    ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.merchantLoyaltyData)
    ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.buyerLoyaltyData)
    // Unknown fields go after the known ones, so tags 1 to 5 always lead the output.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: EmvPaymentFeatureOutput.OnVasResponse) {
    // The reverse writer prepends, so fields are written from last to first, and the finished
    // bytes match the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.buyerLoyaltyData)
    ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.merchantLoyaltyData)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
    VasLoyaltyResult.ADAPTER.encodeWithTag(writer, 2, value.loyaltyResult)
    VasProtocol.ADAPTER.encodeWithTag(writer, 1, value.vasProtocol)
  }

  override fun decode(reader: ProtoReader): EmvPaymentFeatureOutput.OnVasResponse {
    var vasProtocol: VasProtocol? = null
    var loyaltyResult: VasLoyaltyResult? = null
    var finished: Boolean? = null
    var merchantLoyaltyData: ByteString? = null
    var buyerLoyaltyData: ByteString? = null
    // forEachTag reads until the message ends and returns the bytes of every field sent to
    // readUnknownField or addUnknownField. A tag repeated in the input overwrites the earlier
    // value, so the last one wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Unrecognized enum values are kept as unknown fields.
        1 -> try {
          vasProtocol = VasProtocol.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // The raw number is stored under the same tag as a varint. vasProtocol stays null, so
          // the check below throws unless a valid tag 1 value also appears.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> try {
          loyaltyResult = VasLoyaltyResult.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> finished = ProtoAdapter.BOOL.decode(reader)
        4 -> merchantLoyaltyData = ProtoAdapter.BYTES.decode(reader)
        5 -> buyerLoyaltyData = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Every field is required: if one is absent, or its enum number was not recognized, this
    // throws the exception built by missingRequiredFields naming that field.
    return EmvPaymentFeatureOutput.OnVasResponse(
      vasProtocol = vasProtocol ?: throw missingRequiredFields(vasProtocol, "vasProtocol"),
      loyaltyResult = loyaltyResult ?: throw missingRequiredFields(loyaltyResult, "loyaltyResult"),
      finished = finished ?: throw missingRequiredFields(finished, "finished"),
      merchantLoyaltyData = merchantLoyaltyData ?: throw
          missingRequiredFields(merchantLoyaltyData, "merchantLoyaltyData"),
      buyerLoyaltyData = buyerLoyaltyData ?: throw
          missingRequiredFields(buyerLoyaltyData, "buyerLoyaltyData"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknownFields is cleared; the protocol, result, flag and both loyalty byte strings are
   * copied unchanged.
   */
  override fun redact(`value`: EmvPaymentFeatureOutput.OnVasResponse): EmvPaymentFeatureOutput.OnVasResponse = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
