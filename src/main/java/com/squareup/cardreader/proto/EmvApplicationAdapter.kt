/*
 * Serializes EmvApplication as a proto2 message with two required fields, adfName as bytes under
 * tag 1 and label as a string under tag 2. Sizing, encoding and decoding must agree on these tags,
 * and bytes under any other tag are carried along as unknown fields so they survive a decode and
 * re-encode.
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

public class EmvApplicationAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<EmvApplication>,
  syntax: Syntax,
) : ProtoAdapter<EmvApplication>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.EmvApplication",
  syntax,
  null,
  "emv_application.proto"
) {
  /**
   * Sums the unknown-field bytes with each field's tag, length prefix and payload; for example a
   * 7-byte adfName adds 1 + 1 + 7 = 9.
   */
  override fun encodedSize(`value`: EmvApplication): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.adfName)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: EmvApplication) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adfName)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so fields go in reverse order here to
   * produce the same bytes as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: EmvApplication) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adfName)
  }

  override fun decode(reader: ProtoReader): EmvApplication {
    var adfName: ByteString? = null
    var label: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> adfName = ProtoAdapter.BYTES.decode(reader)
        2 -> label = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A message lacking either tag throws here instead of building an EmvApplication with a
    // missing field.
    return EmvApplication(
      adfName = adfName ?: throw missingRequiredFields(adfName, "adfName"),
      label = label ?: throw missingRequiredFields(label, "label"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknown fields are dropped; adfName and label are kept as they are.
   */
  override fun redact(`value`: EmvApplication): EmvApplication = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
