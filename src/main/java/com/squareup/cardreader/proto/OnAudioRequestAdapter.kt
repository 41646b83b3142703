/*
 * Converts OnAudioRequest messages to and from protobuf bytes, holding one required TmnAudio field
 * at tag 1 and passing unrecognized fields through. All four codec methods must use tag 1; decode
 * gathers unknown tags into unknownFields so a round trip keeps them, and redact clears only
 * those.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentAudioOutput
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

class OnAudioRequestAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<TmnPaymentAudioOutput.OnAudioRequest>,
  syntax: Syntax,
) : ProtoAdapter<TmnPaymentAudioOutput.OnAudioRequest>(
  fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest", syntax, null, "tmn_message.proto"
) {
  override fun encodedSize(`value`: TmnPaymentAudioOutput.OnAudioRequest): Int {
    var size = value.unknownFields.size
    size += TmnAudio.ADAPTER.encodedSizeWithTag(1, value.audioMessage)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: TmnPaymentAudioOutput.OnAudioRequest) {
    TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so writing unknown fields first places them
   * after tag 1, giving the same bytes as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: TmnPaymentAudioOutput.OnAudioRequest) {
    writer.writeBytes(value.unknownFields)
    TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
  }

  override fun decode(reader: ProtoReader): TmnPaymentAudioOutput.OnAudioRequest {
    var audioMessage: TmnAudio? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          audioMessage = TmnAudio.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // A number with no TmnAudio constant is kept as an unknown varint field, and
          // audioMessage stays null unless another tag 1 decodes, so the required check below then
          // throws.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return TmnPaymentAudioOutput.OnAudioRequest(
      audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown bytes are dropped; audioMessage is kept as is.
   */
  override fun redact(`value`: TmnPaymentAudioOutput.OnAudioRequest): TmnPaymentAudioOutput.OnAudioRequest = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
