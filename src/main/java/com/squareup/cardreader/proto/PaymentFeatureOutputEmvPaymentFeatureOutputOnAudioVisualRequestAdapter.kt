/*
 * Reads and writes the OnAudioVisualRequest message, whose single required field is an
 * AudioVisualId enum at tag 1. Sizing and both encoders cover that tag plus retained unknown
 * bytes. decode keeps an unrecognized enum number as an unknown field but then fails, because the
 * required id is still missing.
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

class PaymentFeatureOutputEmvPaymentFeatureOutputOnAudioVisualRequestAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest>(fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest", syntax, null, "payment_feature_message.proto") {
  override fun encodedSize(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest): Int {
    // Unknown bytes are counted because both encoders write them verbatim.
    var size = value.unknownFields.size
    size += PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.ADAPTER.encodedSizeWithTag(1, value.audioVisualId)
    return size
  }

  override fun encode(writer: ProtoWriter,
      value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest): Unit {
    PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.ADAPTER.encodeWithTag(writer, 1, value.audioVisualId)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest): Unit {
    // Written first because the reverse writer builds its output back to front, which places these
    // bytes after tag 1 in the final output, as the forward encode does.
    writer.writeBytes(value.unknownFields)
    PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.ADAPTER.encodeWithTag(writer, 1, value.audioVisualId)
  }

  override fun decode(reader: ProtoReader):
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest {
    var audioVisualId: PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      // nextTag returns -1 once this message's bytes are used up.
      if (tag == -1) break
      when (tag) {
        1 -> try {
          audioVisualId = PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // For example, an unknown id 7 becomes unknown varint field 1 and audioVisualId stays
          // null, so unless a later tag 1 decodes, the build below throws.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    // Closes the message opened by beginMessage and hands back the unknown bytes collected during
    // the loop.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest(
        audioVisualId = audioVisualId ?: throw missingRequiredFields(audioVisualId, "audioVisualId"),
        unknownFields = unknownFields
    )
  }

  /**
   * Only unknown bytes are dropped; the audio-visual id is copied unchanged.
   */
  override fun redact(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest):
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
