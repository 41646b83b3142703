/*
 * Converts OnTmnDataToTmn messages to and from protobuf bytes, with a required string
 * transactionId at tag 1, a required byte string tmnData at tag 2 and unrecognized fields passed
 * through. Forward encoding writes tags 1, 2 and then the unknown bytes; the reverse overload
 * calls in the opposite order to produce the same layout. decode accepts the tags in any order and
 * fails if either required field is absent.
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

class OnTmnDataToTmnAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<TmnPaymentTransactionOutput.OnTmnDataToTmn>,
  syntax: Syntax,
) : ProtoAdapter<TmnPaymentTransactionOutput.OnTmnDataToTmn>(
  fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn", syntax, null, "tmn_message.proto"
) {
  override fun encodedSize(`value`: TmnPaymentTransactionOutput.OnTmnDataToTmn): Int {
    var size = value.unknownFields.size
    // The string is measured in UTF-8 bytes; a 4-character ASCII id adds one key byte, one length
    // byte and 4 data bytes, so 6.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transactionId)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.tmnData)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: TmnPaymentTransactionOutput.OnTmnDataToTmn) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      `value`: TmnPaymentTransactionOutput.OnTmnDataToTmn) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
  }

  override fun decode(reader: ProtoReader): TmnPaymentTransactionOutput.OnTmnDataToTmn {
    var transactionId: String? = null
    var tmnData: ByteString? = null
    // Unknown tags are collected here and returned as the raw bytes stored in the message.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> transactionId = ProtoAdapter.STRING.decode(reader)
        2 -> tmnData = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return TmnPaymentTransactionOutput.OnTmnDataToTmn(
      transactionId = transactionId ?: throw missingRequiredFields(transactionId, "transactionId"),
      tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: TmnPaymentTransactionOutput.OnTmnDataToTmn):
      TmnPaymentTransactionOutput.OnTmnDataToTmn = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
