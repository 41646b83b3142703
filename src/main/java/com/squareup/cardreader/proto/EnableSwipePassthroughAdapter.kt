/*
 * Converts the swipe-passthrough message, which holds one required boolean at tag 1, to and from
 * protobuf bytes and carries unrecognized fields through unchanged. encodedSize and both encode
 * methods must produce and count the same bytes. decode rebuilds the message and throws when tag 1
 * never appears.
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

internal class EnableSwipePassthroughAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<PaymentFeatureMessage.EnableSwipePassthrough>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureMessage.EnableSwipePassthrough>(
  fieldEncoding, kotlinClass, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.EnableSwipePassthrough",
  syntax, null, "payment_feature_message.proto"
) {
  override fun encodedSize(value: PaymentFeatureMessage.EnableSwipePassthrough): Int {
    var size = value.unknownFields.size
    // For enable = true, the tag byte and the one-byte varint add 2 to the length of any retained
    // unknown bytes.
    size += BOOL.encodedSizeWithTag(1, value.enable)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeatureMessage.EnableSwipePassthrough) {
    BOOL.encodeWithTag(writer, 1, value.enable)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureMessage.EnableSwipePassthrough) {
    // The calls run backwards from the forward encode, so the finished buffer still reads tag 1
    // followed by the unknown bytes.
    writer.writeBytes(value.unknownFields)
    BOOL.encodeWithTag(writer, 1, value.enable)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureMessage.EnableSwipePassthrough {
    var enable: Boolean? = null
    // forEachTag returns the bytes of every field passed to readUnknownField, and a repeated tag 1
    // keeps only its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> enable = BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentFeatureMessage.EnableSwipePassthrough(
      enable = enable ?: throw missingRequiredFields(enable, "enable"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction drops only the unknown bytes; enable is kept as it is.
   */
  override fun redact(value: PaymentFeatureMessage.EnableSwipePassthrough): PaymentFeatureMessage.EnableSwipePassthrough = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
