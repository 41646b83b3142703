/*
 * Serializes and parses OnCardReaderFeatureFailed, which carries one required CardreaderResult at
 * tag 1 and passes the enum's varint coding to CardreaderResult.ADAPTER. Tags the adapter does not
 * recognize are collected into unknownFields on decode and appended after tag 1 on encode, so a
 * decoded message re-encodes with those bytes intact.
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

public class OnCardReaderFeatureFailedAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<CardReaderFeatureOutput.OnCardReaderFeatureFailed>,
  syntax: Syntax,
) : ProtoAdapter<CardReaderFeatureOutput.OnCardReaderFeatureFailed>(
      fieldEncoding = fieldEncoding,
      type = type,
      typeUrl = 
      "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCardReaderFeatureFailed",
      syntax = syntax,
      identity = null,
      sourceFile = "cardreader_feature_output.proto",
    ) {
  /**
   * The size is the unknown bytes plus tag 1. For example, an error number under 128 adds 2 bytes,
   * and a negative number adds 11, because it is written as a 10-byte varint.
   */
  public override fun encodedSize(`value`:
      CardReaderFeatureOutput.OnCardReaderFeatureFailed): Int {
    var size = value.unknownFields.size
    size += CardReaderFeatureOutput.CardreaderResult.ADAPTER.encodedSizeWithTag(1, value.error)
    return size
  }

  public override fun encode(writer: ProtoWriter,
      `value`: CardReaderFeatureOutput.OnCardReaderFeatureFailed) {
    CardReaderFeatureOutput.CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Bytes are laid down from the end backward, so the unknown fields come first in this method so
   * that they land after the error field in the output.
   */
  public override fun encode(writer: ReverseProtoWriter,
      `value`: CardReaderFeatureOutput.OnCardReaderFeatureFailed) {
    writer.writeBytes(value.unknownFields)
    CardReaderFeatureOutput.CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
  }

  public override
      /**
       * Each tag read overwrites the previous one, so a repeated tag 1 leaves the last decodable
       * value.
       */
      fun decode(reader: ProtoReader): CardReaderFeatureOutput.OnCardReaderFeatureFailed {
    var error: CardReaderFeatureOutput.CardreaderResult? = null
    val unknownFields = reader.forEachTag { tag -> when (tag) {
      1 -> try {
        error = CardReaderFeatureOutput.CardreaderResult.ADAPTER.decode(reader)
      }
      catch (e: ProtoAdapter.EnumConstantNotFoundException) {
        // An unrecognized enum number is stored as an unknown varint field instead of failing the
        // whole parse, so error may remain null at this point.
        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())} else -> reader.readUnknownField(tag)
    }
     }
    // If error is still null, missingRequiredFields throws and no partial message is built.
    return CardReaderFeatureOutput.OnCardReaderFeatureFailed(
      error = error ?: throw missingRequiredFields(error, "error"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknownFields is cleared, and the error value is left unchanged.
   */
  public override
      fun redact(`value`: CardReaderFeatureOutput.OnCardReaderFeatureFailed): CardReaderFeatureOutput.OnCardReaderFeatureFailed =
      value.copy(unknownFields = ByteString.EMPTY)
}
