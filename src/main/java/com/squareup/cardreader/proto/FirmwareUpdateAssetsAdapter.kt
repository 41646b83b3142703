/*
 * Converts FirmwareUpdateAssets messages to and from protobuf wire bytes: a repeated list of
 * FirmwareUpdateAsset under field 1 and a required tmsUpdateNeeded flag under field 2. Nested
 * assets are sized, written, read and redacted through FirmwareUpdateAsset.ADAPTER, so that
 * adapter's rules, such as its required payload, apply to each element. decode fails when the flag
 * is absent but accepts an empty asset list.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

public class FirmwareUpdateAssetsAdapter(
  fieldEncoding: FieldEncoding,
  kClass: KClass<FirmwareUpdateAssets>,
  syntax: Syntax
) : ProtoAdapter<FirmwareUpdateAssets>(
  fieldEncoding,
  kClass,
  type_url,
  syntax,
  null,
  "firmware_assets.proto"
) {
  public override fun encodedSize(`value`: FirmwareUpdateAssets): Int {
    var size = value.unknownFields.size
    // Each asset is a separate tag 1 record. For two assets this adds two tag headers, two length
    // prefixes and both message bodies, while an empty list adds nothing.
    size += FirmwareUpdateAsset.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.tmsUpdateNeeded)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: FirmwareUpdateAssets): Unit {
    FirmwareUpdateAsset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tmsUpdateNeeded)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are written in the reverse of the forward encode, so the finished bytes hold assets,
   * then the flag, then unknown fields.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: FirmwareUpdateAssets): Unit {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tmsUpdateNeeded)
    FirmwareUpdateAsset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
  }

  public override fun decode(reader: ProtoReader): FirmwareUpdateAssets {
    val assets = mutableListOf<FirmwareUpdateAsset>()
    var tms_update_needed: Boolean? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag 1 record decodes one asset and appends it, keeping the order in which assets
        // appear on the wire.
        1 -> assets.add(FirmwareUpdateAsset.ADAPTER.decode(reader))
        2 -> tms_update_needed = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return FirmwareUpdateAssets(
      assets = assets,
      tmsUpdateNeeded = tms_update_needed ?: throw
          missingRequiredFields(tms_update_needed, "tmsUpdateNeeded"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction is applied to every nested asset as well as to this message's own unknown fields.
   */
  public override fun redact(`value`: FirmwareUpdateAssets): FirmwareUpdateAssets = value.copy(
    assets = value.assets.redactElements(FirmwareUpdateAsset.ADAPTER),
    unknownFields = ByteString.EMPTY
  )

  public companion object {
    private const val type_url: String =
        "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateAssets"
  }
}
