/*
 * Converts a GetFeatureFlagResult message to and from protobuf bytes, with two required fields:
 * flagId as a string under tag 1 and enabled as a bool under tag 2. encodedSize adds up both
 * fields plus any unknown fields, and must agree with the two encode overloads. decode accepts the
 * tags in any order and rejects input that lacks either field.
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

public class GetFeatureFlagResultAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SystemFeatureOutput.GetFeatureFlagResult>,
  syntax: Syntax,
) : ProtoAdapter<SystemFeatureOutput.GetFeatureFlagResult>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.GetFeatureFlagResult",
  syntax,
  null,
    "system_feature_output.proto"
) {
  override fun encodedSize(`value`: SystemFeatureOutput.GetFeatureFlagResult): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flagId)
    // A bool always costs one tag byte plus one value byte, so 2 bytes. With flagId "abc" (5
    // bytes) and no unknown fields, the total is 7.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SystemFeatureOutput.GetFeatureFlagResult) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flagId)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SystemFeatureOutput.GetFeatureFlagResult) {
    // The calls run in the reverse of the forward encoder, because the writer prepends. The output
    // still reads tag 1, then tag 2, then the unknown fields.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flagId)
  }

  override fun decode(reader: ProtoReader): SystemFeatureOutput.GetFeatureFlagResult {
    var flagId: String? = null
    var enabled: Boolean? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If a tag repeats, its later value replaces the earlier one.
        1 -> flagId = ProtoAdapter.STRING.decode(reader)
        2 -> enabled = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // flagId is checked first, so when both fields are missing the exception names only flagId.
    return SystemFeatureOutput.GetFeatureFlagResult(
      flagId = flagId ?: throw missingRequiredFields(flagId, "flagId"),
      enabled = enabled ?: throw missingRequiredFields(enabled, "enabled"),
      unknownFields = unknownFields
    )
  }

  /**
   * flagId and enabled are kept; only the unknown fields are dropped.
   */
  override
      fun redact(`value`: SystemFeatureOutput.GetFeatureFlagResult): SystemFeatureOutput.GetFeatureFlagResult
      = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
