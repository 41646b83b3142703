/*
 * Converts the OnReaderReady message to and from protobuf bytes. Its only known field is a
 * required CardreaderType at tag 1, coded through CardreaderType.ADAPTER. Tags the adapter does
 * not know are held in unknownFields when decoding, and they are written after tag 1 when
 * encoding, so they survive a round trip.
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

public class OnReaderReadyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<CardReaderFeatureOutput.OnReaderReady>,
  syntax: Syntax,
) : ProtoAdapter<CardReaderFeatureOutput.OnReaderReady>(
      fieldEncoding = fieldEncoding,
      type = type,
      typeUrl = 
      "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReaderReady",
      syntax = syntax,
      identity = null,
      sourceFile = "cardreader_feature_output.proto",
    ) {
  /**
   * Example: a readerType number below 128 plus 5 unknown bytes gives 5 + 2 = 7 bytes.
   */
  public override fun encodedSize(`value`: CardReaderFeatureOutput.OnReaderReady): Int {
    var size = value.unknownFields.size
    size += CardreaderType.ADAPTER.encodedSizeWithTag(1, value.readerType)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: CardReaderFeatureOutput.OnReaderReady) {
    CardreaderType.ADAPTER.encodeWithTag(writer, 1, value.readerType)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes are written before tag 1 because the reverse writer prepends, and this leaves
   * them after tag 1 as in the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter,
      `value`: CardReaderFeatureOutput.OnReaderReady) {
    writer.writeBytes(value.unknownFields)
    CardreaderType.ADAPTER.encodeWithTag(writer, 1, value.readerType)
  }

  public override fun decode(reader: ProtoReader): CardReaderFeatureOutput.OnReaderReady {
    var readerType: CardreaderType? = null
    val unknownFields = reader.forEachTag { tag -> when (tag) {
      1 -> try {
        readerType = CardreaderType.ADAPTER.decode(reader)
      }
      catch (e: ProtoAdapter.EnumConstantNotFoundException) {
        // A reader type number this build lacks is preserved as an unknown varint. readerType
        // stays null unless a later tag 1 holds a known value, and in that case decode throws
        // below.
        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())} else -> reader.readUnknownField(tag)
    }
     }
    // Absence of a decodable readerType is reported through missingRequiredFields rather than
    // returning a message with no type.
    return CardReaderFeatureOutput.OnReaderReady(
      readerType = readerType ?: throw missingRequiredFields(readerType, "readerType"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction removes only the unknown bytes and leaves readerType intact.
   */
  public override
      fun redact(`value`: CardReaderFeatureOutput.OnReaderReady): CardReaderFeatureOutput.OnReaderReady =
      value.copy(unknownFields = ByteString.EMPTY)
}
