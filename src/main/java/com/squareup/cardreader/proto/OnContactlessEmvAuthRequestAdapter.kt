/*
 * Converts the contactless EMV auth-request event to and from protobuf bytes through Wire's
 * ProtoAdapter hooks. Every path handles the same three fields: repeated byte strings under tag 1,
 * a required boolean under tag 2, and a required card description under tag 3 that is delegated to
 * CardDescription.ADAPTER. encodedSize and the two encoders must agree on the tags and the field
 * set. decode accepts tags in any order and keeps unrecognised ones as unknownFields.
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

public class OnContactlessEmvAuthRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest>,
  syntax: Syntax
) : ProtoAdapter<EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest",
  syntax, 
  null,
  "payment_feature_message.proto"
) {
  override fun encodedSize(value: EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest): Int {
    var size = value.unknownFields.size
    // Each list element is sized as its own tagged, length-delimited entry. For example, two
    // 3-byte entries cost 1 tag byte + 1 length byte + 3 = 5 bytes each, 10 bytes in all. An empty
    // list adds 0.
    size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.requestData)
    // A boolean under tag 2 always costs 2 bytes: one tag byte and one varint byte.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.cardPresenceRequired)
    size += CardDescription.ADAPTER.encodedSizeWithTag(3, value.cardDescription)
    return size
  }

  override fun encode(writer: ProtoWriter, value: EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest) {
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
    CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
    // Unknown bytes are appended after the known fields, which the size count already includes.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest) {
    // Fields are written in reverse tag order because ReverseProtoWriter prepends. The finished
    // bytes therefore come out as tag 1, 2, 3 and then the unknown fields, the same as the forward
    // encoder.
    writer.writeBytes(value.unknownFields)
    CardDescription.ADAPTER.encodeWithTag(writer, 3, value.cardDescription)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.cardPresenceRequired)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.requestData)
  }

  override fun decode(reader: ProtoReader): EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest {
    val requestData = mutableListOf<ByteString>()
    var cardPresenceRequired: Boolean? = null
    var cardDescription: CardDescription? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-1 occurrence is appended, so entries keep their wire order. Tags 2 and 3 are
        // overwritten, leaving the last value read.
        1 -> requestData.add(ProtoAdapter.BYTES.decode(reader))
        2 -> cardPresenceRequired = ProtoAdapter.BOOL.decode(reader)
        3 -> cardDescription = CardDescription.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A missing tag 2 or tag 3 throws here. An absent tag 1 just gives an empty list.
    return EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest(
      requestData = requestData,
      cardPresenceRequired = cardPresenceRequired ?: throw missingRequiredFields(cardPresenceRequired, "cardPresenceRequired"),
      cardDescription = cardDescription ?: throw missingRequiredFields(cardDescription, "cardDescription"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only the card description and unknown bytes are scrubbed; requestData and cardPresenceRequired
   * are copied unchanged.
   */
  override fun redact(value: EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest): EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest = value.copy(
    cardDescription = CardDescription.ADAPTER.redact(value.cardDescription),
    unknownFields = ByteString.EMPTY
  )
}
