/*
 * Encodes and decodes OnCommsVersionAcquired, which has four required fields: a CommsVersionResult
 * at tag 1 and three int32 version numbers at tags 2 to 4. encodedSize, the forward encode and the
 * reverse encode cover the same fields, so their byte counts and layouts match. Decoding collects
 * each tag into a nullable local. It fails if any of the four is absent, and it keeps unrecognized
 * tags as unknownFields for later re-encoding.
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

public class OnCommsVersionAcquiredAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<CardReaderFeatureOutput.OnCommsVersionAcquired>,
  syntax: Syntax,
) : ProtoAdapter<CardReaderFeatureOutput.OnCommsVersionAcquired>(
      fieldEncoding = fieldEncoding,
      type = type,
      typeUrl = 
      "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCommsVersionAcquired",
      syntax = syntax,
      identity = null,
      sourceFile = "cardreader_feature_output.proto",
    ) {
  /**
   * Example: resultValue with a number under 128, versions 1, 2 and 3, and no unknown bytes give
   * 2+2+2+2 = 8 bytes. A negative version costs 11 bytes because int32 negatives are sign-extended
   * to 10-byte varints.
   */
  public override fun encodedSize(`value`: CardReaderFeatureOutput.OnCommsVersionAcquired): Int {
    var size = value.unknownFields.size
    size += CardReaderFeatureOutput.CommsVersionResult.ADAPTER.encodedSizeWithTag(1, value.resultValue)
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.transportVersion)
    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.appVersion)
    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.endpointVersion)
    return size
  }

  /**
   * Fields go out in ascending tag order, and the unknown bytes always come last.
   */
  public override fun encode(writer: ProtoWriter,
      `value`: CardReaderFeatureOutput.OnCommsVersionAcquired) {
    CardReaderFeatureOutput.CommsVersionResult.ADAPTER.encodeWithTag(writer, 1, value.resultValue)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.transportVersion)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.appVersion)
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endpointVersion)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer emits output from the end, so this method runs in the opposite order from
   * the forward encode: unknown bytes, then tags 4 to 1. The resulting bytes are identical.
   */
  public override fun encode(writer: ReverseProtoWriter,
      `value`: CardReaderFeatureOutput.OnCommsVersionAcquired) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endpointVersion)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.appVersion)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.transportVersion)
    CardReaderFeatureOutput.CommsVersionResult.ADAPTER.encodeWithTag(writer, 1, value.resultValue)
  }

  public override
      /**
       * Each field starts as null so that a missing required tag can be detected after the loop. A
       * repeated tag keeps its last value.
       */
      fun decode(reader: ProtoReader): CardReaderFeatureOutput.OnCommsVersionAcquired {
    var resultValue: CardReaderFeatureOutput.CommsVersionResult? = null
    var transportVersion: Int? = null
    var appVersion: Int? = null
    var endpointVersion: Int? = null
    val unknownFields = reader.forEachTag { tag -> when (tag) {
      1 -> try {
        resultValue = CardReaderFeatureOutput.CommsVersionResult.ADAPTER.decode(reader)
      }
      catch (e: ProtoAdapter.EnumConstantNotFoundException) {
        // An enum number missing from CommsVersionResult is kept as an unknown varint field, so it
        // is not lost. resultValue stays null in that case and decode will throw unless a valid
        // tag 1 appears later.
        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())}
      2 -> transportVersion = ProtoAdapter.INT32.decode(reader)
      3 -> appVersion = ProtoAdapter.INT32.decode(reader)
      4 -> endpointVersion = ProtoAdapter.INT32.decode(reader)
      else -> reader.readUnknownField(tag)
    }
     }
    // Each required field is checked in turn, and the first null one makes missingRequiredFields
    // throw before any message is constructed.
    return CardReaderFeatureOutput.OnCommsVersionAcquired(
      resultValue = resultValue ?: throw missingRequiredFields(resultValue, "resultValue"),
      transportVersion = transportVersion ?: throw
          missingRequiredFields(transportVersion, "transportVersion"),
      appVersion = appVersion ?: throw missingRequiredFields(appVersion, "appVersion"),
      endpointVersion = endpointVersion ?: throw
          missingRequiredFields(endpointVersion, "endpointVersion"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction clears only the unknown bytes, and the result and all three version numbers stay
   * visible.
   */
  public override
      fun redact(`value`: CardReaderFeatureOutput.OnCommsVersionAcquired): CardReaderFeatureOutput.OnCommsVersionAcquired =
      value.copy(unknownFields = ByteString.EMPTY)
}
