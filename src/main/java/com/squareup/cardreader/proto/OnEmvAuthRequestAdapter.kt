/*
 * Serializes and parses the EMV auth-request event with Wire, using the same field layout as
 * OnContactlessEmvAuthRequestAdapter: repeated byte strings under tag 1, a required boolean under
 * tag 2, and a required card description under tag 3. Sizing and both encoders go through tags 1,
 * 2 and 3 and the unknown bytes. decode rebuilds the message from tags in any order and rejects
 * input that lacks either required field.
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

public class OnEmvAuthRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<EmvPaymentFeatureOutput.OnEmvAuthRequest>,
  syntax: Syntax
) : ProtoAdapter<EmvPaymentFeatureOutput.OnEmvAuthRequest>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest",
  syntax, 
  null,
  "payment_feature_message.proto"
) {
  override fun encodedSize(value: EmvPaymentFeatureOutput.OnEmvAuthRequest): Int {
    var size = value.unknownFields.size
    // Every list entry carries its own tag and length prefix. A single 4-byte entry costs 1 + 1 +
    // 4 = 6 bytes, and an empty list costs nothing.
    size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.requestData)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.cardPresenceRequired)
    size += CardDescription.ADAPTER.encodedSizeWithTag(3, value.cardDescription)
    return size
  }

  override fun encode(writer: ProtoWriter, value: EmvPaymentFeatureOutput.OnEmvAuthRequest) {
    // An empty requestData list writes no tag-1 entries at all.
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
    CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
    // Trailing unknown bytes keep data this adapter cannot parse when a decoded message is
    // re-encoded.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: EmvPaymentFeatureOutput.OnEmvAuthRequest) {
    // This mirrors the forward encoder in reverse, because ReverseProtoWriter places each write
    // before the previous one.
    writer.writeBytes(value.unknownFields)
    CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
  }

  override fun decode(reader: ProtoReader): EmvPaymentFeatureOutput.OnEmvAuthRequest {
    val requestData = mutableListOf<ByteString>()
    var cardPresenceRequired: Boolean? = null
    var cardDescription: CardDescription? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Repeated tag-1 entries accumulate in arrival order. A second tag 2 or tag 3 replaces the
        // first.
        1 -> requestData.add(ProtoAdapter.BYTES.decode(reader))
        2 -> cardPresenceRequired = ProtoAdapter.BOOL.decode(reader)
        3 -> cardDescription = CardDescription.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Either required field being absent stops decoding with the exception from
    // missingRequiredFields, so no message is built with a null value.
    return EmvPaymentFeatureOutput.OnEmvAuthRequest(
      requestData = requestData,
      cardPresenceRequired = cardPresenceRequired ?: throw missingRequiredFields(cardPresenceRequired, "cardPresenceRequired"),
      cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction touches only the card description and the unknown bytes; the request bytes and the
   * presence flag pass through as they are.
   */
  override fun redact(value: EmvPaymentFeatureOutput.OnEmvAuthRequest): EmvPaymentFeatureOutput.OnEmvAuthRequest = value.copy(
    cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
    unknownFields = ByteString.EMPTY
  )
}
