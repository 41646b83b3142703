/*
 * Converts the application-selection message, which wraps one required EmvApplication message at
 * tag 1, to and from protobuf bytes. EmvApplication.ADAPTER sizes, writes, reads and redacts the
 * nested message. This adapter adds only the tag, the required-field check and the passthrough of
 * unknown fields.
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

internal class SelectApplicationAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<PaymentFeatureMessage.SelectApplication>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureMessage.SelectApplication>(
  fieldEncoding, kotlinClass, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SelectApplication",
  syntax, null, "payment_feature_message.proto"
) {
  override fun encodedSize(value: PaymentFeatureMessage.SelectApplication): Int {
    var size = value.unknownFields.size
    // A nested message is length-delimited. If the application encodes to 20 bytes, this adds 1
    // tag byte, 1 length byte and 20, for 22.
    size += EmvApplication.ADAPTER.encodedSizeWithTag(1, value.application)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeatureMessage.SelectApplication) {
    EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureMessage.SelectApplication) {
    writer.writeBytes(value.unknownFields)
    EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureMessage.SelectApplication {
    var application: EmvApplication? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 replaces the earlier application rather than merging with it.
        1 -> application = EmvApplication.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentFeatureMessage.SelectApplication(
      application = application ?: throw missingRequiredFields(application, "application"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction reaches into the nested application through its adapter, so whatever
   * EmvApplication's adapter redacts is cleared as well as this message's unknown bytes.
   */
  override fun redact(value: PaymentFeatureMessage.SelectApplication): PaymentFeatureMessage.SelectApplication = value.copy(
    application = EmvApplication.ADAPTER.redact(value.application),
    unknownFields = ByteString.EMPTY
  )
}
