/*
 * Converts RecordData to and from protobuf bytes, with two required byte fields: tag 1 storageType
 * and tag 2 payload. encodedSize adds the kept unknown-field bytes to each tagged field's size,
 * and both encoders write the same fields. decode gathers fields by tag, keeps unrecognized tags
 * as unknown fields and checks the required ones at the end. redact clears only the unknown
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

public class RecordDataAdapter(
  fieldEncoding: FieldEncoding,
  kClass: KClass<RecordData>,
  syntax: Syntax,
): ProtoAdapter<RecordData>(
  fieldEncoding, 
  kClass, 
  "type.googleapis.com/com.squareup.cardreader.proto.RecordData",
  syntax,
  null,
  "record_message.proto"
) {
  override fun encodedSize(`value`: RecordData): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.storageType)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.payload)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: RecordData) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.storageType)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so fields go in the opposite order (unknown
   * fields, then tag 2, then tag 1) to give the same bytes as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RecordData) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.storageType)
  }

  override fun decode(reader: ProtoReader): RecordData {
    var storageType: ByteString? = null
    var payload: ByteString? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> storageType = ProtoAdapter.BYTES.decode(reader)
        2 -> payload = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fails if either tag never appeared; a repeated tag keeps the last value read.
    return RecordData(
      storageType = storageType ?: throw missingRequiredFields(storageType, "storageType"),
      payload = payload ?: throw missingRequiredFields(payload, "payload"),
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: RecordData): RecordData = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
