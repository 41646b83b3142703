/*
 * Converts FirmwareUpdateAsset messages, which carry one required bytes field, to and from
 * protobuf wire bytes. Both encoders write field 1 and the stored unknown fields in matching final
 * order. decode requires field 1 to be present, and redact keeps the payload but drops unknown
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

public class FirmwareUpdateAssetAdapter(
  fieldEncoding: FieldEncoding,
  kClass: KClass<FirmwareUpdateAsset>,
  syntax: Syntax
) : ProtoAdapter<FirmwareUpdateAsset>(
  fieldEncoding,
  kClass,
  type_url,
  syntax,
  null,
  "firmware_assets.proto"
) {
  public override fun encodedSize(`value`: FirmwareUpdateAsset): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encodedData)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: FirmwareUpdateAsset): Unit {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encodedData)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: FirmwareUpdateAsset): Unit {
    // On the reverse writer, writing unknown fields first puts them after field 1 in the final
    // bytes, as in the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encodedData)
  }

  public override fun decode(reader: ProtoReader): FirmwareUpdateAsset {
    var encoded_data: ByteString? = null
    // If tag 1 appears more than once, the last value wins, because each occurrence overwrites
    // encoded_data.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> encoded_data = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A message with no field 1 throws here instead of producing an empty payload.
    return FirmwareUpdateAsset(
      encodedData = encoded_data ?: throw missingRequiredFields(encoded_data, "encodedData"),
      unknownFields = unknownFields
    )
  }

  public override fun redact(`value`: FirmwareUpdateAsset): FirmwareUpdateAsset = value.copy(
    unknownFields = ByteString.EMPTY
  )

  public companion object {
    private const val type_url: String =
        "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateAsset"
  }
}
