/*
 * Serializes the OnReportError output as a proto2 message whose two required fields are endPoint,
 * an int32 under tag 1, and message, a string under tag 2. Sizing, encoding and decoding share
 * these tags, and any other tag is kept as raw unknown bytes that are written back after the known
 * fields.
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

public class OnReportErrorAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<CardReaderFeatureOutput.OnReportError>,
  syntax: Syntax,
) : ProtoAdapter<CardReaderFeatureOutput.OnReportError>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReportError",
  syntax,
  null,
  "cardreader_feature_output.proto"
) {
  /**
   * For endPoint 5 and message "ok", tag 1 costs 1 tag byte plus 1 varint byte and tag 2 costs 1
   * tag byte, 1 length byte and 2 data bytes, giving 6 plus any unknown bytes; a negative endPoint
   * is sign-extended to a 10-byte varint.
   */
  override fun encodedSize(`value`: CardReaderFeatureOutput.OnReportError): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.endPoint)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CardReaderFeatureOutput.OnReportError) {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.endPoint)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes in reverse tag order because this writer fills from the end, so the result matches the
   * forward encoder byte for byte.
   */
  override fun encode(writer: ReverseProtoWriter,
      `value`: CardReaderFeatureOutput.OnReportError) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.endPoint)
  }

  override fun decode(reader: ProtoReader): CardReaderFeatureOutput.OnReportError {
    var endPoint: Int? = null
    var message: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> endPoint = ProtoAdapter.INT32.decode(reader)
        2 -> message = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // If either tag never appeared its variable is still null and decode throws rather than return
    // a partial message.
    return CardReaderFeatureOutput.OnReportError(
      endPoint = endPoint ?: throw missingRequiredFields(endPoint, "endPoint"),
      message = message ?: throw missingRequiredFields(message, "message"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction clears only unknown fields; endPoint and message stay.
   */
  override fun redact(`value`: CardReaderFeatureOutput.OnReportError):
      CardReaderFeatureOutput.OnReportError = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
