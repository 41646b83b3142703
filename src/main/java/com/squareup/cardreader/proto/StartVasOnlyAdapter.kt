/*
 * Converts a StartVasOnly message to and from protobuf bytes. Its only field is the tag-1 loyalty
 * id, and any unknown fields it was decoded with are carried along. Decode throws if tag 1 never
 * appears.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasOnly
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter for [StartVasOnly]. The merchant loyalty id is required.
 */
class StartVasOnlyAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kclass: KClass<StartVasOnly>,
  syntax: Syntax
) : ProtoAdapter<StartVasOnly>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasOnly", syntax, null,
    "payment_feature_message.proto"
  ) {
  override fun encodedSize(`value`: StartVasOnly): Int {
    // Unknown fields kept from an earlier decode are counted, so re-encoding writes them back
    // unchanged and this size must match what encode writes.
    var 	size = value.unknownFields.size
    size += BYTES.encodedSizeWithTag(1, value.merchantLoyaltyId)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: StartVasOnly) {
    BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: StartVasOnly) {
    // The reverse writer fills its buffer from the end. Writing unknown fields first here
    // therefore puts them after tag 1 in the output, the same layout as the forward encode.
    writer.writeBytes(value.unknownFields)
    BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
  }

  override fun decode(reader: ProtoReader): StartVasOnly {
    var merchantLoyaltyId: ByteString? = null
    // Every unrecognized tag is copied into unknownFields. A repeated tag 1 overwrites the earlier
    // value, so the last one wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> merchantLoyaltyId = BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StartVasOnly(
      merchantLoyaltyId = merchantLoyaltyId ?: throw missingRequiredFields(merchantLoyaltyId,
          "merchantLoyaltyId"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction only drops unknown fields; the loyalty id is returned unchanged.
   */
  override fun redact(`value`: StartVasOnly): StartVasOnly = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
