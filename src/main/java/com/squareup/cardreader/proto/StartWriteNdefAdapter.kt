/*
 * Serializes StartWriteNdef, which holds a nested NdefCard on tag 1 and a boolean on tag 2, and
 * keeps any unknown fields it was decoded with. The nested message is sized, encoded, decoded and
 * redacted by NdefCard.ADAPTER. Decode throws if either tag is absent.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureMessage.StartWriteNdef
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
 * Wire adapter for [StartWriteNdef]. Both the NDEF card and the overwrite flag are required.
 */
class StartWriteNdefAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kclass: KClass<StartWriteNdef>,
  syntax: Syntax
) : ProtoAdapter<StartWriteNdef>(
    fieldEncoding,
    kclass,
    "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartWriteNdef", syntax, null,
    "payment_feature_message.proto"
  ) {
  override fun encodedSize(`value`: StartWriteNdef): Int {
    var 	size = value.unknownFields.size
    // The nested adapter counts the card's tag, length prefix and body, so a change inside
    // NdefCard changes this total.
    size += NdefCard.ADAPTER.encodedSizeWithTag(1, value.ndefCard)
    size += BOOL.encodedSizeWithTag(2, value.overwrite)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: StartWriteNdef) {
    NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndefCard)
    BOOL.encodeWithTag(writer, 2, value.overwrite)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The boolean goes before the card because this writer prepends. The output then reads card,
   * flag and unknown fields, matching the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: StartWriteNdef) {
    writer.writeBytes(value.unknownFields)
    BOOL.encodeWithTag(writer, 2, value.overwrite)
    NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndefCard)
  }

  override fun decode(reader: ProtoReader): StartWriteNdef {
    var ndefCard: NdefCard? = null
    var overwrite: Boolean? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // The card's length-delimited bytes are parsed by its own adapter, which keeps unknown
        // fields of its own.
        1 -> ndefCard = NdefCard.ADAPTER.decode(reader)
        2 -> overwrite = BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // An absent overwrite tag is an error rather than defaulting to false, so a sender must write
    // the flag even when it is false.
    return StartWriteNdef(
      ndefCard = ndefCard ?: throw missingRequiredFields(ndefCard, "ndefCard"),
      overwrite = overwrite ?: throw missingRequiredFields(overwrite, "overwrite"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction recurses into the card through its adapter, so whatever NdefCard redacts is removed
   * along with this message's unknown fields.
   */
  override fun redact(`value`: StartWriteNdef): StartWriteNdef = value.copy(
    ndefCard = NdefCard.ADAPTER.redact(value.ndefCard),
    unknownFields = ByteString.EMPTY
  )
}
