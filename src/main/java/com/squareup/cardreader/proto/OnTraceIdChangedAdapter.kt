/*
 * Serializes the OnTraceIdChanged output as a proto2 message with a required TraceIdType enum
 * under tag 1 and a required string id under tag 2. The enum is handled by TraceIdType.ADAPTER,
 * whose fromValue decides which integers are known, and decode keeps numbers it does not recognise
 * as unknown fields instead of failing on them at once.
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

public class OnTraceIdChangedAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<CardReaderFeatureOutput.OnTraceIdChanged>,
  syntax: Syntax,
) : ProtoAdapter<CardReaderFeatureOutput.OnTraceIdChanged>(
  fieldEncoding,
  type,
  "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnTraceIdChanged",
  syntax,
  null,
  "cardreader_feature_output.proto"
) {
  override fun encodedSize(`value`: CardReaderFeatureOutput.OnTraceIdChanged): Int {
    var size = value.unknownFields.size
    // The enum is sized as one tag byte plus the varint of its integer value, the same as an int32
    // field.
    size += CardReaderFeatureOutput.TraceIdType.ADAPTER.encodedSizeWithTag(1, value.traceId)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
    return size
  }

  override fun encode(writer: ProtoWriter,
      `value`: CardReaderFeatureOutput.OnTraceIdChanged) {
    CardReaderFeatureOutput.TraceIdType.ADAPTER.encodeWithTag(writer, 1, value.traceId)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      `value`: CardReaderFeatureOutput.OnTraceIdChanged) {
    // Unknown fields first and then tags 2 and 1, since the reverse writer builds the output from
    // the end.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
    CardReaderFeatureOutput.TraceIdType.ADAPTER.encodeWithTag(writer, 1, value.traceId)
  }

  override fun decode(reader: ProtoReader): CardReaderFeatureOutput.OnTraceIdChanged {
    var traceId: CardReaderFeatureOutput.TraceIdType? = null
    var id: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A number that TraceIdType does not define makes the enum adapter throw; the number is
        // then stored as an unknown varint under tag 1 so it survives re-encoding, and traceId
        // keeps its previous value.
        1 -> try {
          traceId = CardReaderFeatureOutput.TraceIdType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // If tag 1 only ever carried undefined numbers, traceId is still null here and decode throws a
    // missing-field error.
    return CardReaderFeatureOutput.OnTraceIdChanged(
      traceId = traceId ?: throw missingRequiredFields(traceId, "traceId"),
      id = id ?: throw missingRequiredFields(id, "id"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction clears only unknown fields; traceId and id stay.
   */
  override fun redact(`value`: CardReaderFeatureOutput.OnTraceIdChanged):
      CardReaderFeatureOutput.OnTraceIdChanged = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
