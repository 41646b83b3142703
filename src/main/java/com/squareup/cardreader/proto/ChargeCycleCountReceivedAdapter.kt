/*
 * Converts a ChargeCycleCountReceived message to and from protobuf bytes, with one required int32
 * count under tag 1. encodedSize must match what either encode overload writes, because Wire uses
 * that size to frame the message when it is nested in another one. decode reverses the encoders
 * and keeps any tags it does not recognize, so re-encoding a decoded value reproduces them.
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

public class ChargeCycleCountReceivedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SystemFeatureOutput.ChargeCycleCountReceived>,
  syntax: Syntax,
) : ProtoAdapter<SystemFeatureOutput.ChargeCycleCountReceived>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ChargeCycleCountReceived",
  syntax,
  null,
    "system_feature_output.proto"
) {
  override fun encodedSize(`value`: SystemFeatureOutput.ChargeCycleCountReceived): Int {
    var size = value.unknownFields.size
    // count is a plain int32 varint. For example, 300 costs one tag byte plus two value bytes, for
    // 3 in all, while -1 is sign-extended to ten value bytes, for 11 in all.
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SystemFeatureOutput.ChargeCycleCountReceived) {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SystemFeatureOutput.ChargeCycleCountReceived) {
    // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse. The unknown
    // fields written here therefore land after tag 1 in the output, the same layout the forward
    // encoder produces.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
  }

  override fun decode(reader: ProtoReader): SystemFeatureOutput.ChargeCycleCountReceived {
    var count: Int? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears twice, the later value overwrites the earlier one.
        1 -> count = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Input without tag 1 leaves count null and fails here instead of defaulting to 0.
    return SystemFeatureOutput.ChargeCycleCountReceived(
      count = count ?: throw missingRequiredFields(count, "count"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown fields are cleared; count is kept as it is.
   */
  override fun redact(`value`: SystemFeatureOutput.ChargeCycleCountReceived):
      SystemFeatureOutput.ChargeCycleCountReceived = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
