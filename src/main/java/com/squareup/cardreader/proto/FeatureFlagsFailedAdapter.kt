/*
 * Converts a FeatureFlagsFailed message to and from protobuf bytes, with one required SystemResult
 * enum, error, under tag 1. The size and both encoders rely on SystemResult's own adapter for the
 * enum's varint. decode keeps unrecognized tags and unrecognized enum numbers as unknown fields,
 * so they survive a decode and encode round trip.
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

public class FeatureFlagsFailedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SystemFeatureOutput.FeatureFlagsFailed>,
  syntax: Syntax,
) : ProtoAdapter<SystemFeatureOutput.FeatureFlagsFailed>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FeatureFlagsFailed",
  syntax,
  null,
    "system_feature_output.proto"
) {
  override fun encodedSize(`value`: SystemFeatureOutput.FeatureFlagsFailed): Int {
    var size = value.unknownFields.size
    // The enum is sized as one tag byte plus the varint of its numeric value, so a value below 128
    // costs 2 bytes.
    size += SystemFeatureOutput.SystemResult.ADAPTER.encodedSizeWithTag(1, value.error)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SystemFeatureOutput.FeatureFlagsFailed) {
    SystemFeatureOutput.SystemResult.ADAPTER.encodeWithTag(writer, 1, value.error)
    writer.writeBytes(value.unknownFields)
  }

  override
      fun encode(writer: ReverseProtoWriter, `value`: SystemFeatureOutput.FeatureFlagsFailed) {
    // Calls run in reverse because the writer fills from the end, so tag 1 still comes before the
    // unknown fields in the result.
    writer.writeBytes(value.unknownFields)
    SystemFeatureOutput.SystemResult.ADAPTER.encodeWithTag(writer, 1, value.error)
  }

  override fun decode(reader: ProtoReader): SystemFeatureOutput.FeatureFlagsFailed {
    var error: SystemFeatureOutput.SystemResult? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          // A later tag 1 overwrites an earlier one.
          error = SystemFeatureOutput.SystemResult.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Unrecognized enum values are kept as unknown fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return SystemFeatureOutput.FeatureFlagsFailed(
      error = error ?: throw missingRequiredFields(error, "error"),
      unknownFields = unknownFields
    )
  }

  /**
   * The enum is kept as it is; only the unknown fields are emptied.
   */
  override
      fun redact(`value`: SystemFeatureOutput.FeatureFlagsFailed): SystemFeatureOutput.FeatureFlagsFailed
      = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
