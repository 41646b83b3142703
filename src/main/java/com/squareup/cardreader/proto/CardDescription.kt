/*
 * Holds one card's description from a reader as an immutable Wire protobuf message and converts it
 * to and from protobuf bytes. Brand, last four digits and issuer bank are required, and the other
 * six fields may be null. Instances come from the constructor, from copy, from a Builder filled
 * through setters and then build(), or from ADAPTER.decode. ADAPTER also writes them, forward
 * through ProtoWriter or backward through ReverseProtoWriter. Field tags 1 to 9 must stay the same
 * in the annotations, the size, both encoders and decode, and any tag the class does not know
 * travels in unknownFields, so a round trip keeps it.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/** What a reader tells about the card in it; never the full number. */
class CardDescription(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.cardreader.proto.CardBrand#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val cardBrand: CardBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val last4: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.cardreader.proto.CardIssuerBank#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val cardIssuerBank: CardIssuerBank,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val issuerIdNumber: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val expirationMonth: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val expirationYear: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val emvApplicationId: ByteString? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val emvApplicationName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CardDescription, CardDescription.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, unknown bytes included, so editing the builder and
  // calling build() leaves this instance unchanged while keeping fields the class does not model.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cardBrand = cardBrand
    builder.last4 = last4
    builder.name = name
    builder.cardIssuerBank = cardIssuerBank
    builder.issuerIdNumber = issuerIdNumber
    builder.expirationMonth = expirationMonth
    builder.expirationYear = expirationYear
    builder.emvApplicationId = emvApplicationId
    builder.emvApplicationName = emvApplicationName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two descriptions are equal only when all nine fields and the raw unknown-field bytes match;
  // the identity check first skips the field comparisons when both sides are the same object.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardDescription) return false
    // Unknown bytes count too, so two messages that differ only in a tag this class does not know
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (cardBrand != other.cardBrand) return false
    if (last4 != other.last4) return false
    if (name != other.name) return false
    if (cardIssuerBank != other.cardIssuerBank) return false
    if (issuerIdNumber != other.issuerIdNumber) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    if (emvApplicationId != other.emvApplicationId) return false
    if (emvApplicationName != other.emvApplicationName) return false
    return true
  }

  // Caches the hash in the message's hashCode field, where 0 means not yet computed; a hash that
  // itself comes out as 0 is therefore worked out again on each call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null optional;
      // e.g. with unknown hash 0 and brand hash 5, the running value after this line is 5, and the
      // next line makes it 5 * 37 plus last4's hash.
      result = result * 37 + cardBrand.hashCode()
      result = result * 37 + last4.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + cardIssuerBank.hashCode()
      result = result * 37 + (issuerIdNumber?.hashCode() ?: 0)
      result = result * 37 + (expirationMonth?.hashCode() ?: 0)
      result = result * 37 + (expirationYear?.hashCode() ?: 0)
      result = result * 37 + (emvApplicationId?.hashCode() ?: 0)
      result = result * 37 + (emvApplicationName?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists the required fields always and the optional ones only when non-null, e.g.
  // CardDescription{cardBrand=VISA, last4=1234, cardIssuerBank=BANK_UNKNOWN} when every optional
  // field is null.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cardBrand=${cardBrand}"""
    // sanitize escapes characters such as commas and braces inside string values, so they cannot
    // be mistaken for the separators of this listing.
    result += """last4=${sanitize(last4)}"""
    if (name != null) result += """name=${sanitize(name!!)}"""
    result += """cardIssuerBank=${cardIssuerBank}"""
    if (issuerIdNumber != null) result += """issuerIdNumber=${sanitize(issuerIdNumber!!)}"""
    if (expirationMonth != null) result += """expirationMonth=${sanitize(expirationMonth!!)}"""
    if (expirationYear != null) result += """expirationYear=${sanitize(expirationYear!!)}"""
    // The application id is a ByteString, printed in okio's hex form rather than sanitized as
    // text.
    if (emvApplicationId != null) result += """emvApplicationId=${emvApplicationId}"""
    if (emvApplicationName != null) result += """emvApplicationName=${sanitize(emvApplicationName!!)}"""
    return result.joinToString(prefix = "CardDescription{", separator = ", ", postfix = "}")
  }

  // Builds a new instance with any subset of fields replaced and the rest, unknown bytes included,
  // taken from this one; redact relies on this to clear only unknownFields.
  fun copy(
    cardBrand: CardBrand = this.cardBrand,
    last4: String = this.last4,
    name: String? = this.name,
    cardIssuerBank: CardIssuerBank = this.cardIssuerBank,
    issuerIdNumber: String? = this.issuerIdNumber,
    expirationMonth: String? = this.expirationMonth,
    expirationYear: String? = this.expirationYear,
    emvApplicationId: ByteString? = this.emvApplicationId,
    emvApplicationName: String? = this.emvApplicationName,
    unknownFields: ByteString = this.unknownFields,
  ): CardDescription = CardDescription(cardBrand, last4, name, cardIssuerBank, issuerIdNumber, expirationMonth, expirationYear, emvApplicationId, emvApplicationName, unknownFields)

  // Mutable staging area: every property starts null, including the three required ones, and
  // nothing is checked until build().
  class Builder : Message.Builder<CardDescription, Builder>() {
    @JvmField
    var cardBrand: CardBrand? = null

    // Setters for required fields take non-null arguments, while the optional ones accept null to
    // clear a value; each returns the builder for chaining.
    fun cardBrand(cardBrand: CardBrand): Builder {
      this.cardBrand = cardBrand
      return this
    }

    @JvmField
    var last4: String? = null

    fun last4(last4: String): Builder {
      this.last4 = last4
      return this
    }

    @JvmField
    var name: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    @JvmField
    var cardIssuerBank: CardIssuerBank? = null

    fun cardIssuerBank(cardIssuerBank: CardIssuerBank): Builder {
      this.cardIssuerBank = cardIssuerBank
      return this
    }

    @JvmField
    var issuerIdNumber: String? = null

    fun issuerIdNumber(issuerIdNumber: String?): Builder {
      this.issuerIdNumber = issuerIdNumber
      return this
    }

    @JvmField
    var expirationMonth: String? = null

    fun expirationMonth(expirationMonth: String?): Builder {
      this.expirationMonth = expirationMonth
      return this
    }

    @JvmField
    var expirationYear: String? = null

    fun expirationYear(expirationYear: String?): Builder {
      this.expirationYear = expirationYear
      return this
    }

    @JvmField
    var emvApplicationId: ByteString? = null

    fun emvApplicationId(emvApplicationId: ByteString?): Builder {
      this.emvApplicationId = emvApplicationId
      return this
    }

    @JvmField
    var emvApplicationName: String? = null

    fun emvApplicationName(emvApplicationName: String?): Builder {
      this.emvApplicationName = emvApplicationName
      return this
    }

    // Fails with the exception from missingRequiredFields when cardBrand, last4 or cardIssuerBank
    // was never set; otherwise the unknown fields the builder collected through addUnknownFields
    // go into the new message.
    override fun build(): CardDescription = CardDescription(
      cardBrand = cardBrand ?: throw missingRequiredFields(cardBrand, "cardBrand"),
      last4 = last4 ?: throw missingRequiredFields(last4, "last4"),
      name = name,
      cardIssuerBank = cardIssuerBank ?: throw missingRequiredFields(cardIssuerBank, "cardIssuerBank"),
      issuerIdNumber = issuerIdNumber,
      expirationMonth = expirationMonth,
      expirationYear = expirationYear,
      emvApplicationId = emvApplicationId,
      emvApplicationName = emvApplicationName,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * One shared adapter, declared length-delimited so this message can be nested inside others;
     * the constructor hands it to the Message base, so encoding and decoding of an instance go
     * through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CardDescription> = object : ProtoAdapter<CardDescription>(
      FieldEncoding.LENGTH_DELIMITED,
      CardDescription::class,
      "type.googleapis.com/com.squareup.cardreader.proto.CardDescription",
      Syntax.PROTO_2,
      null,
      "card_description.proto"
    ) {
      // Adds up the bytes each tagged field needs plus the raw unknown bytes; Wire uses this
      // total, e.g. for the length prefix when the message is nested.
      override fun encodedSize(value: CardDescription): Int {
        var size = value.unknownFields.size
        size += CardBrand.ADAPTER.encodedSizeWithTag(1, value.cardBrand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last4)
        // A null optional field contributes 0 bytes here and is skipped by both encoders, so the
        // size and the output stay in step.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += CardIssuerBank.ADAPTER.encodedSizeWithTag(4, value.cardIssuerBank)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.issuerIdNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.expirationMonth)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.expirationYear)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.emvApplicationId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.emvApplicationName)
        return size
      }

      // Writes fields in tag order 1 to 9 and then the unknown bytes as they were read, so a
      // decoded message re-encodes with unfamiliar tags intact, placed after the known ones.
      override fun encode(writer: ProtoWriter, value: CardDescription) {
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

      // The reverse writer fills from the end, so fields go in the mirror order.
      override fun encode(writer: ReverseProtoWriter, value: CardDescription) {
        // Unknown bytes written first here end up last in the output, matching the forward
        // encoder.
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

      // Starts every field at null, fills each from its tag as the reader meets it, then checks
      // the required ones; a tag seen twice keeps its last value.
      override fun decode(reader: ProtoReader): CardDescription {
        var cardBrand: CardBrand? = null
        var last4: String? = null
        var name: String? = null
        var cardIssuerBank: CardIssuerBank? = null
        var issuerIdNumber: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        var emvApplicationId: ByteString? = null
        var emvApplicationName: String? = null
        // forEachTag runs the block for each field in the message and returns the bytes that were
        // passed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              cardBrand = CardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A brand number that fromValue does not know, e.g. 16, throws here and is kept as
              // an unknown varint field instead, so cardBrand stays null and, without another tag
              // 1, the required check below fails.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> last4 = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              cardIssuerBank = CardIssuerBank.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Same rule for the issuer bank: any number other than 0 is unknown to
              // CardIssuerBank and lands in the unknown fields.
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
        // A missing brand, last4 or issuer bank makes the whole decode fail rather than return a
        // partial message.
        return CardDescription(
          cardBrand = cardBrand ?: throw missingRequiredFields(cardBrand, "cardBrand"),
          last4 = last4 ?: throw missingRequiredFields(last4, "last4"),
          name = name,
          cardIssuerBank = cardIssuerBank ?: throw missingRequiredFields(cardIssuerBank, "cardIssuerBank"),
          issuerIdNumber = issuerIdNumber,
          expirationMonth = expirationMonth,
          expirationYear = expirationYear,
          emvApplicationId = emvApplicationId,
          emvApplicationName = emvApplicationName,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; no field here is marked redacted, so every known value,
      // last4 and expiry included, stays in the copy.
      override fun redact(value: CardDescription): CardDescription = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
