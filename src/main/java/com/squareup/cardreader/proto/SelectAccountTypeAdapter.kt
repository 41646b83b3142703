/*
 * Converts the account-type selection message, one required PaymentAccountType enum at tag 1, to
 * and from protobuf bytes. Encoding and sizing hand the enum to PaymentAccountType.ADAPTER. decode
 * also uses that adapter but catches an unrecognized number, so the raw value is saved as a varint
 * unknown field instead of ending the read.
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

internal class SelectAccountTypeAdapter(
  fieldEncoding: FieldEncoding,
  kotlinClass: KClass<PaymentFeatureMessage.SelectAccountType>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureMessage.SelectAccountType>(
  fieldEncoding, kotlinClass, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SelectAccountType",
  syntax, null, "payment_feature_message.proto"
) {
  override fun encodedSize(value: PaymentFeatureMessage.SelectAccountType): Int {
    var size = value.unknownFields.size
    // The enum is written as a varint of its number under tag 1.
    size += PaymentAccountType.ADAPTER.encodedSizeWithTag(1, value.accountType)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeatureMessage.SelectAccountType) {
    PaymentAccountType.ADAPTER.encodeWithTag(writer, 1, value.accountType)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureMessage.SelectAccountType) {
    writer.writeBytes(value.unknownFields)
    PaymentAccountType.ADAPTER.encodeWithTag(writer, 1, value.accountType)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureMessage.SelectAccountType {
    var accountType: PaymentAccountType? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          accountType = PaymentAccountType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          // Unrecognized enum values are kept as unknown fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    // If the only tag-1 value was unrecognized, accountType is still null here, so decode throws
    // even though the raw value was kept. An earlier recognized tag-1 value would survive instead.
    return PaymentFeatureMessage.SelectAccountType(
      accountType = accountType ?: throw missingRequiredFields(accountType, "accountType"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown bytes are cleared; the enum value is kept.
   */
  override fun redact(value: PaymentFeatureMessage.SelectAccountType): PaymentFeatureMessage.SelectAccountType = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
