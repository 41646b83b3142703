/*
 * Converts PaymentTiming messages to and from protobuf bytes: a string label at tag 1 and an int32
 * deltaMS at tag 2. decode requires both fields and keeps any other tags in unknownFields, which
 * encoding writes back after the known fields.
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

class PaymentTimingAdapter(fieldEncoding: FieldEncoding, type: KClass<PaymentTiming>, syntax: Syntax) : ProtoAdapter<PaymentTiming>(fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.PaymentTiming", syntax, null, "payment_timing.proto") {
  override fun encodedSize(`value`: PaymentTiming): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
    // INT32 writes negative numbers sign-extended. A deltaMS of 5 takes 2 bytes with its key,
    // while -1 takes 11 (one key byte plus ten varint bytes).
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.deltaMS)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PaymentTiming) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.deltaMS)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: PaymentTiming) {
    writer.writeBytes(value.unknownFields)
    // The reverse writer prepends, so writing unknown fields, then tag 2, then tag 1 gives the
    // same order as the forward encode.
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.deltaMS)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
  }

  override fun decode(reader: ProtoReader): PaymentTiming {
    var label: String? = null
    var deltaMS: Int? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> label = ProtoAdapter.STRING.decode(reader)
        2 -> deltaMS = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A missing label or deltaMS throws, while a deltaMS of 0 that is present on the wire is
    // accepted.
    return PaymentTiming(
      label = label ?: throw missingRequiredFields(label, "label"),
      deltaMS = deltaMS ?: throw missingRequiredFields(deltaMS, "deltaMS"),
      unknownFields = unknownFields
    )
  }

  /**
   * Both label and deltaMS are kept; only unknown fields are dropped.
   */
  override fun redact(`value`: PaymentTiming): PaymentTiming = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
