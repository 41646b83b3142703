/*
 * Converts FirmwareAssetInfo messages to and from protobuf wire bytes for firmware_assets.proto.
 * encodedSize and both encode methods cover the same two fields: field 1 holds a FirmwareAsset and
 * field 2 holds the version string, followed by any unknown fields kept from an earlier decode.
 * decode fails when version is absent, and redact only strips the kept unknown fields.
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

public class FirmwareAssetInfoAdapter(
  fieldEncoding: FieldEncoding,
  kClass: KClass<FirmwareAssetInfo>,
  syntax: Syntax
) : ProtoAdapter<FirmwareAssetInfo>(
  fieldEncoding,
  kClass,
  type_url,
  syntax,
  null,
  "firmware_assets.proto"
) {
  public override fun encodedSize(`value`: FirmwareAssetInfo): Int {
    // Unknown fields are counted as raw bytes because they are written back unchanged. A null
    // firmwareAsset adds nothing to the size.
    var size = value.unknownFields.size
    size += FirmwareAsset.ADAPTER.encodedSizeWithTag(1, value.firmwareAsset)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: FirmwareAssetInfo): Unit {
    FirmwareAsset.ADAPTER.encodeWithTag(writer, 1, value.firmwareAsset)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end. Writing unknown fields first and field 1
   * last gives the same byte order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: FirmwareAssetInfo): Unit {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
    FirmwareAsset.ADAPTER.encodeWithTag(writer, 1, value.firmwareAsset)
  }

  public override fun decode(reader: ProtoReader): FirmwareAssetInfo {
    var firmware_asset: FirmwareAsset? = null
    var version: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          firmware_asset = FirmwareAsset.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> version = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return FirmwareAssetInfo(
      firmwareAsset = firmware_asset,
      version = version ?: throw missingRequiredFields(version, "version"),
      unknownFields = unknownFields
    )
  }

  public override fun redact(`value`: FirmwareAssetInfo): FirmwareAssetInfo = value.copy(
    unknownFields = ByteString.EMPTY
  )

  public companion object {
    private const val type_url: String =
        "type.googleapis.com/com.squareup.cardreader.proto.FirmwareAssetInfo"
  }
}
