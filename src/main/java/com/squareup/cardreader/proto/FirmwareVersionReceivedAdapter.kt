/*
 * Converts a FirmwareVersionReceived message to and from protobuf bytes, with one required string,
 * fwVersion, under tag 1. encodedSize has to agree with both encode overloads so the message can
 * be length-prefixed when it is nested. decode collects unrecognized tags into unknownFields, and
 * the encoders write them back out after fwVersion.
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

public class FirmwareVersionReceivedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SystemFeatureOutput.FirmwareVersionReceived>,
  syntax: Syntax,
) : ProtoAdapter<SystemFeatureOutput.FirmwareVersionReceived>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FirmwareVersionReceived",
  syntax,
  null,
    "system_feature_output.proto"
) {
  override fun encodedSize(`value`: SystemFeatureOutput.FirmwareVersionReceived): Int {
    var size = value.unknownFields.size
    // A string is length-delimited: one tag byte, a varint length, then the UTF-8 bytes. For
    // example, "abc" costs 1 + 1 + 3 = 5 bytes, and an empty string costs 2.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fwVersion)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SystemFeatureOutput.FirmwareVersionReceived) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fwVersion)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SystemFeatureOutput.FirmwareVersionReceived) {
    // The writer fills from the end, so unknown fields go first here in order to appear last in
    // the output.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fwVersion)
  }

  override fun decode(reader: ProtoReader): SystemFeatureOutput.FirmwareVersionReceived {
    var fwVersion: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 overwrites the earlier value. An empty string counts as present.
        1 -> fwVersion = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Throws only when tag 1 never appeared.
    return SystemFeatureOutput.FirmwareVersionReceived(
      fwVersion = fwVersion ?: throw missingRequiredFields(fwVersion, "fwVersion"),
      unknownFields = unknownFields
    )
  }

  /**
   * fwVersion is left unchanged; only the unknown fields are cleared.
   */
  override
      fun redact(`value`: SystemFeatureOutput.FirmwareVersionReceived): SystemFeatureOutput.FirmwareVersionReceived
      = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
