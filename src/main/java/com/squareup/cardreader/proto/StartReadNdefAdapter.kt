/*
 * Converts StartReadNdef messages between objects and protobuf bytes, with a required
 * NdefApplicationType enum (tag 1) and a required byte string merchantId (tag 2), followed by
 * preserved unknown fields. The size calculation and both encoders must list the same fields. The
 * reverse encoder writes them in the opposite order so its output matches the forward one.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureMessage.StartReadNdef
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.Internal
import kotlin.reflect.KClass
import okio.ByteString

internal class StartReadNdefAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<StartReadNdef>,
  syntax: Syntax
) : ProtoAdapter<StartReadNdef>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartReadNdef", 
  syntax, 
  null,
  "payment_feature_message.proto"
) {
  override fun encodedSize(value: StartReadNdef): Int {
    var size = value.unknownFields.size
    size += NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.ndefApplicationType)
    // BYTES is length-delimited: a 4-byte merchantId adds 6 bytes (one for the tag, one for the
    // length, four for the data), and an empty ByteString still adds 2.
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchantId)
    return size
  }

  override fun encode(writer: ProtoWriter, value: StartReadNdef) {
    NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: StartReadNdef) {
    writer.writeBytes(value.unknownFields)
    // Tag 2 is written before tag 1 because ReverseProtoWriter prepends, so merchantId ends up
    // after the enum in the output.
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
    NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
  }

  override fun decode(reader: ProtoReader): StartReadNdef {
    var ndefApplicationType: NdefApplicationType? = null
    var merchantId: ByteString? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unrecognised enum number is moved into the unknown fields as a varint under tag 1.
        // ndefApplicationType then stays null unless a later tag 1 holds a known value.
        1 -> try {
          ndefApplicationType = NdefApplicationType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> merchantId = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Both fields are required, so decoding throws if either is absent or if the only tag 1 held
    // an unknown enum number.
    return StartReadNdef(
      ndefApplicationType = ndefApplicationType ?: throw Internal.missingRequiredFields(ndefApplicationType, "ndefApplicationType"),
      merchantId = merchantId ?: throw Internal.missingRequiredFields(merchantId, "merchantId"),
      unknownFields = unknownFields
    )
  }

  override fun redact(value: StartReadNdef): StartReadNdef = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
