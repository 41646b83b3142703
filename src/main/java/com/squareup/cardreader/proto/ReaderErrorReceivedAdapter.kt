/*
 * Converts a ReaderErrorReceived message to and from protobuf bytes, with one required ReaderError
 * enum, error, under tag 1. ReaderError's adapter writes and reads the enum's varint, and this
 * class adds the tag and the unknown fields around it. decode stores enum numbers it cannot map,
 * and other unrecognized tags, as unknown fields, so they are written back out on re-encode.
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

public class ReaderErrorReceivedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SystemFeatureOutput.ReaderErrorReceived>,
  syntax: Syntax,
) : ProtoAdapter<SystemFeatureOutput.ReaderErrorReceived>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ReaderErrorReceived",
  syntax,
  null,
    "system_feature_output.proto"
) {
  override fun encodedSize(`value`: SystemFeatureOutput.ReaderErrorReceived): Int {
    var size = value.unknownFields.size
    // One tag byte plus the varint of the enum's number, so a number below 128 costs 2 bytes.
    size += ReaderError.ADAPTER.encodedSizeWithTag(1, value.error)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SystemFeatureOutput.ReaderErrorReceived) {
    ReaderError.ADAPTER.encodeWithTag(writer, 1, value.error)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SystemFeatureOutput.ReaderErrorReceived) {
    // The reverse writer prepends, so writing unknown fields first puts them after tag 1 in the
    // final bytes.
    writer.writeBytes(value.unknownFields)
    ReaderError.ADAPTER.encodeWithTag(writer, 1, value.error)
  }

  override fun decode(reader: ProtoReader): SystemFeatureOutput.ReaderErrorReceived {
    var error: ReaderError? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          // A later tag 1 replaces an earlier one.
          error = ReaderError.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Unrecognized enum values are kept as unknown fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return SystemFeatureOutput.ReaderErrorReceived(
      error = error ?: throw missingRequiredFields(error, "error"),
      unknownFields = unknownFields
    )
  }

  /**
   * The enum value is kept; only the unknown fields are dropped.
   */
  override
      fun redact(`value`: SystemFeatureOutput.ReaderErrorReceived): SystemFeatureOutput.ReaderErrorReceived
      = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
