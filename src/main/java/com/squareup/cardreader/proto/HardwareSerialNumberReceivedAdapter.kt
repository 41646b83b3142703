/*
 * Converts a HardwareSerialNumberReceived message to and from protobuf bytes, with one required
 * string, hardwareSerialNumber, under tag 1. The size, the forward encoder and the reverse encoder
 * must all produce the same bytes for the same value. decode gathers unrecognized tags into
 * unknownFields, which both encoders write back after the serial number.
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

public class HardwareSerialNumberReceivedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SystemFeatureOutput.HardwareSerialNumberReceived>,
  syntax: Syntax,
) : ProtoAdapter<SystemFeatureOutput.HardwareSerialNumberReceived>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.HardwareSerialNumberReceived",
  syntax,
  null,
    "system_feature_output.proto"
) {
  override fun encodedSize(`value`: SystemFeatureOutput.HardwareSerialNumberReceived): Int {
    var size = value.unknownFields.size
    // Length-delimited: one tag byte, a varint length, then the UTF-8 bytes. A 10-character ASCII
    // value costs 1 + 1 + 10 = 12 bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardwareSerialNumber)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SystemFeatureOutput.HardwareSerialNumberReceived) {
    // Unknown fields are appended after the known field.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardwareSerialNumber)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SystemFeatureOutput.HardwareSerialNumberReceived) {
    // Written first because ReverseProtoWriter fills from the end, so these bytes still come after
    // tag 1.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardwareSerialNumber)
  }

  override fun decode(reader: ProtoReader): SystemFeatureOutput.HardwareSerialNumberReceived {
    var hardwareSerialNumber: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 is repeated, the last value wins. An empty string still counts as present.
        1 -> hardwareSerialNumber = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Throws when tag 1 was never seen, rather than building a message with a default value.
    return SystemFeatureOutput.HardwareSerialNumberReceived(
      hardwareSerialNumber = hardwareSerialNumber ?: throw
          missingRequiredFields(hardwareSerialNumber, "hardwareSerialNumber"),
      unknownFields = unknownFields
    )
  }

  /**
   * The serial number itself is not masked; only the unknown fields are cleared.
   */
  override
      fun redact(`value`: SystemFeatureOutput.HardwareSerialNumberReceived): SystemFeatureOutput.HardwareSerialNumberReceived
      = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
