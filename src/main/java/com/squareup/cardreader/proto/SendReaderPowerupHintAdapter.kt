/*
 * Converts SendReaderPowerupHint messages to and from protobuf bytes, carrying one required INT32
 * timeoutSeconds under tag 1 plus any unknown fields kept from an earlier decode. encodedSize must
 * match what either encoder writes, and both encoders give the same byte layout: field 1 first,
 * unknown fields last.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureMessage.SendReaderPowerupHint
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.Internal
import kotlin.reflect.KClass
import okio.ByteString

internal class SendReaderPowerupHintAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<SendReaderPowerupHint>,
  syntax: Syntax
) : ProtoAdapter<SendReaderPowerupHint>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SendReaderPowerupHint", 
  syntax, 
  null,
  "payment_feature_message.proto"
) {
  override fun encodedSize(value: SendReaderPowerupHint): Int {
    var size = value.unknownFields.size
    // For timeoutSeconds = 30 this adds 2 bytes, one for the tag and one for the varint. A
    // negative value takes 11 bytes, because INT32 sign-extends it to a ten-byte varint.
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.timeoutSeconds)
    return size
  }

  override fun encode(writer: ProtoWriter, value: SendReaderPowerupHint) {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeoutSeconds)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SendReaderPowerupHint) {
    writer.writeBytes(value.unknownFields)
    // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first here
    // places them after field 1, matching the forward encoder.
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeoutSeconds)
  }

  override fun decode(reader: ProtoReader): SendReaderPowerupHint {
    var timeoutSeconds: Int? = null
    // forEachTag visits every tag and returns the bytes that readUnknownField kept. If tag 1
    // repeats, the later value overwrites the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> timeoutSeconds = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A message without tag 1 fails here with the exception from missingRequiredFields rather than
    // defaulting to zero.
    return SendReaderPowerupHint(
      timeoutSeconds = timeoutSeconds ?: throw Internal.missingRequiredFields(timeoutSeconds, "timeoutSeconds"),
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps timeoutSeconds and drops only the unknown fields.
   */
  override fun redact(value: SendReaderPowerupHint): SendReaderPowerupHint = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
