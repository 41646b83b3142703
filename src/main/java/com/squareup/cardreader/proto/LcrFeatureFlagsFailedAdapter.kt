/*
 * Encodes and decodes the LcrFeatureFlagsFailed message, whose only known field is a required
 * CardreaderResult at tag 1. The enum's varint coding is delegated to CardreaderResult.ADAPTER.
 * Decoding keeps the bytes of unrecognized tags in unknownFields, and both encoders write them
 * back after tag 1, so encodedSize and the encoders describe the same layout.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

public class LcrFeatureFlagsFailedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<CardReaderFeatureOutput.LcrFeatureFlagsFailed>,
  syntax: Syntax,
) : ProtoAdapter<CardReaderFeatureOutput.LcrFeatureFlagsFailed>(
      fieldEncoding = fieldEncoding,
      type = type,
      typeUrl = 
      "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.LcrFeatureFlagsFailed",
      syntax = syntax,
      identity = null,
      sourceFile = "cardreader_feature_output.proto",
    ) {
  /**
   * Example: an error number from 0 to 127 and no unknown bytes gives 2 bytes, one for the tag key
   * and one for the value.
   */
  public override fun encodedSize(`value`: CardReaderFeatureOutput.LcrFeatureFlagsFailed): Int {
    var size = value.unknownFields.size
    size += CardReaderFeatureOutput.CardreaderResult.ADAPTER.encodedSizeWithTag(1, value.error)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: CardReaderFeatureOutput.LcrFeatureFlagsFailed) {
    CardReaderFeatureOutput.CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer back to front, so writing unknown fields first places them
   * after tag 1 in the output, the same order the forward encode produces.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`:
      CardReaderFeatureOutput.LcrFeatureFlagsFailed) {
    writer.writeBytes(value.unknownFields)
    CardReaderFeatureOutput.CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
  }

  public override fun decode(reader: ProtoReader): CardReaderFeatureOutput.LcrFeatureFlagsFailed {
    var error: CardReaderFeatureOutput.CardreaderResult? = null
    val unknownFields = reader.forEachTag { tag -> when (tag) {
      1 -> try {
        error = CardReaderFeatureOutput.CardreaderResult.ADAPTER.decode(reader)
      }
      catch (e: ProtoAdapter.EnumConstantNotFoundException) {
        // An enum number this build lacks is kept as an unknown varint so it survives re-encoding;
        // error stays null unless a later tag 1 carries a known value.
        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())} else -> reader.readUnknownField(tag)
    }
     }
    // A message without a usable tag 1 fails here through missingRequiredFields instead of
    // yielding a null error.
    return CardReaderFeatureOutput.LcrFeatureFlagsFailed(
      error = error ?: throw missingRequiredFields(error, "error"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction only discards the preserved unknown bytes and keeps error.
   */
  public override
      fun redact(`value`: CardReaderFeatureOutput.LcrFeatureFlagsFailed): CardReaderFeatureOutput.LcrFeatureFlagsFailed =
      value.copy(unknownFields = ByteString.EMPTY)
}
