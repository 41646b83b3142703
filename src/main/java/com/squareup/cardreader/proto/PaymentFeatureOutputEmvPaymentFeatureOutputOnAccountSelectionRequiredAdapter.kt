/*
 * Reads and writes the OnAccountSelectionRequired message: repeated account-type enums at tag 1,
 * repeated language strings at tag 2 and a required application id at tag 3. encodedSize and both
 * encode methods walk the same tags plus retained unknown bytes, so they must change together.
 * decode fails if no id arrives.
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

class PaymentFeatureOutputEmvPaymentFeatureOutputOnAccountSelectionRequiredAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired>,
  syntax: Syntax
) : ProtoAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired>(fieldEncoding, type, "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired", syntax, null, "payment_feature_message.proto") {
  override fun encodedSize(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired): Int {
    // Starts from the retained unknown bytes, because both encoders write them verbatim, so the
    // size matches the written length.
    var size = value.unknownFields.size
    size += PaymentAccountType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.accountTypes)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.languagePrefs)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.applicationId)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired): Unit {
    PaymentAccountType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.accountTypes)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.languagePrefs)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.applicationId)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired): Unit {
    // ReverseProtoWriter fills its buffer from the end, so unknown bytes come first and tags
    // descend from 3 to 1; this yields the same forward byte order as the other encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.applicationId)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.languagePrefs)
    PaymentAccountType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.accountTypes)
  }

  override fun decode(reader: ProtoReader): PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired {
    val accountTypes = mutableListOf<PaymentAccountType>()
    val languagePrefs = mutableListOf<String>()
    // Stays null until tag 3 is read; if tag 3 repeats, the last value is kept.
    var applicationId: String? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        // tryDecode accepts both packed and unpacked repeated values
        1 -> try {
          PaymentAccountType.ADAPTER.tryDecode(reader, accountTypes)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An unrecognized account type number, for example 42, is kept as unknown varint field 1
          // instead of failing decode, so encode writes it back out.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> languagePrefs.add(ProtoAdapter.STRING.decode(reader))
        3 -> applicationId = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Closes the message opened by beginMessage and returns the unknown bytes gathered during the
    // loop.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired(
        accountTypes = accountTypes,
        languagePrefs = languagePrefs,
        applicationId = applicationId ?: throw missingRequiredFields(applicationId, "applicationId"),
        unknownFields = unknownFields
    )
  }

  /**
   * Returns a copy with only the unknown bytes removed; account types, languages and the id are
   * kept as they are.
   */
  override fun redact(value: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired):
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
