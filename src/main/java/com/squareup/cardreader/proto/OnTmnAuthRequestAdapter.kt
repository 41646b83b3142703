/*
 * Converts OnTmnAuthRequest messages to and from protobuf bytes, carrying one required byte string
 * at tag 1 plus unrecognized fields passed through. encodedSize must agree with both encode
 * overloads, and decode rebuilds the message while rejecting input that lacks tag 1.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

class OnTmnAuthRequestAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<TmnPaymentTransactionOutput.OnTmnAuthRequest>,
  syntax: Syntax,
) : ProtoAdapter<TmnPaymentTransactionOutput.OnTmnAuthRequest>(
  fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest", syntax, null, "tmn_message.proto"
) {
  override fun encodedSize(`value`: TmnPaymentTransactionOutput.OnTmnAuthRequest): Int {
    var size = value.unknownFields.size
    // For example, 3 bytes of tmnData with no unknown fields give 5: one key byte, one length byte
    // and the 3 data bytes.
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnData)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: TmnPaymentTransactionOutput.OnTmnAuthRequest) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      `value`: TmnPaymentTransactionOutput.OnTmnAuthRequest) {
    // Written first because the reverse writer builds output back to front, so these bytes end up
    // after field 1.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
  }

  override fun decode(reader: ProtoReader): TmnPaymentTransactionOutput.OnTmnAuthRequest {
    var tmnData: ByteString? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 overwrites the earlier value, so the last one wins.
        1 -> tmnData = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return TmnPaymentTransactionOutput.OnTmnAuthRequest(
      tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: TmnPaymentTransactionOutput.OnTmnAuthRequest):
      TmnPaymentTransactionOutput.OnTmnAuthRequest = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
