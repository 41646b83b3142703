/*
 * Converts CardDescription messages to and from protobuf bytes through Wire's ProtoAdapter hooks.
 * encodedSize and both encode overloads visit the same nine tagged fields, and they delegate the
 * two enum fields to CardBrand.ADAPTER and CardIssuerBank.ADAPTER. decode collects the fields one
 * tag at a time and keeps any tag it does not know as unknown-field bytes. The encoders write
 * those bytes back, so a message decoded and then re-encoded keeps data this adapter cannot read.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The superclass gets the message's type URL, its syntax, a null identity value and the source
 * file name card_description.proto.
 */
public class CardDescriptionAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<CardDescription>,
  syntax: Syntax,
) : ProtoAdapter<CardDescription>(
  fieldEncoding, 
  type, 
  "type.googleapis.com/com.squareup.cardreader.proto.CardDescription", 
  syntax, 
  null, 
  "card_description.proto"
) {
  /**
   * The sum must match exactly what encode writes. Wire's encodedSizeWithTag gives 0 for a null
   * field, so an unset optional field such as name adds nothing.
   */
  public override fun encodedSize(`value`: CardDescription): Int {
    var size = value.unknownFields.size
    size += CardBrand.ADAPTER.encodedSizeWithTag(1, value.cardBrand)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last4)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
    size += CardIssuerBank.ADAPTER.encodedSizeWithTag(4, value.cardIssuerBank)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.issuerIdNumber)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.expirationMonth)
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.expirationYear)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.emvApplicationId)
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.emvApplicationName)
    return size
  }

  /**
   * Fields go out in ascending tag order from 1 to 9, and the unknown-field bytes kept from decode
   * are appended last.
   */
  public override fun encode(writer: ProtoWriter, `value`: CardDescription) {
    CardBrand.ADAPTER.encodeWithTag(writer, 1, value.cardBrand)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last4)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
    CardIssuerBank.ADAPTER.encodeWithTag(writer, 4, value.cardIssuerBank)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.issuerIdNumber)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expirationMonth)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.expirationYear)
    ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.emvApplicationId)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.emvApplicationName)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so the steps run backwards. The unknown
   * fields go first and tag 1 goes last, which gives the same byte order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: CardDescription) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.emvApplicationName)
    ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.emvApplicationId)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.expirationYear)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expirationMonth)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.issuerIdNumber)
    CardIssuerBank.ADAPTER.encodeWithTag(writer, 4, value.cardIssuerBank)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last4)
    CardBrand.ADAPTER.encodeWithTag(writer, 1, value.cardBrand)
  }

  /**
   * A field that appears more than once keeps its last value, because each match simply overwrites
   * the local variable.
   */
  public override fun decode(reader: ProtoReader): CardDescription {
    var cardBrand: CardBrand? = null
    var last4: String? = null
    var name: String? = null
    var cardIssuerBank: CardIssuerBank? = null
    var issuerIdNumber: String? = null
    var expirationMonth: String? = null
    var expirationYear: String? = null
    var emvApplicationId: ByteString? = null
    var emvApplicationName: String? = null
    // forEachTag returns the bytes of every field passed to readUnknownField or addUnknownField
    // during the loop.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unrecognised enum number, such as cardBrand 999, is stored as a VARINT unknown field
        // and cardBrand stays null. Without another valid cardBrand tag, the required check below
        // then throws.
        1 ->
            try {
              cardBrand = CardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
        2 -> last4 = ProtoAdapter.STRING.decode(reader)
        3 -> name = ProtoAdapter.STRING.decode(reader)
        4 ->
            try {
              cardIssuerBank = CardIssuerBank.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
        5 -> issuerIdNumber = ProtoAdapter.STRING.decode(reader)
        6 -> expirationMonth = ProtoAdapter.STRING.decode(reader)
        7 -> expirationYear = ProtoAdapter.STRING.decode(reader)
        8 -> emvApplicationId = ProtoAdapter.BYTES.decode(reader)
        9 -> emvApplicationName = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // cardBrand, last4 and cardIssuerBank are required, and missingRequiredFields raises an error
    // naming each one that is absent. The other six fields may stay null.
    return CardDescription(
      cardBrand = cardBrand ?: throw missingRequiredFields(cardBrand, "cardBrand"),
      last4 = last4 ?: throw missingRequiredFields(last4, "last4"),
      name = name,
      cardIssuerBank = cardIssuerBank ?: throw missingRequiredFields(cardIssuerBank,
          "cardIssuerBank"),
      issuerIdNumber = issuerIdNumber,
      expirationMonth = expirationMonth,
      expirationYear = expirationYear,
      emvApplicationId = emvApplicationId,
      emvApplicationName = emvApplicationName,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown-field bytes are cleared; every declared field, last4 included, is copied
   * unchanged.
   */
  public override fun redact(`value`: CardDescription): CardDescription = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
