/*
 * Holds nine card fields as an immutable message. Every field is nullable except card_brand, which
 * defaults to OTHER_BRAND, and the nested Brand and CoBrand enums supply the values for tags 2 and
 * 7. The companion ADAPTER encodes the fields in tag order followed by the unknown bytes, and it
 * decodes them back. Tags it does not match and enum numbers with no constant are kept in
 * unknownFields. Builder, newBuilder and copy carry all fields plus the unknown bytes between
 * mutable and immutable form, and equals, hashCode and toString read that same set.
 */
package com.squareup.protos.connect.v2.resources

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * card_brand is the only field with a non-null default and OMIT_IDENTITY, so OTHER_BRAND acts as
 * absent on the wire, while every other field uses null for absent.
 */
class Card(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.resources.Card${'$'}Brand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val card_brand: Brand = Brand.OTHER_BRAND,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val last_4: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val exp_month: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val exp_year: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val cardholder_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.resources.Card${'$'}CoBrand#ADAPTER",
  )
  @JvmField
  val card_co_brand: CoBrand? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val bin: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val pan_sequence_number: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Card, Card.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.card_brand = card_brand
    builder.last_4 = last_4
    builder.exp_month = exp_month
    builder.exp_year = exp_year
    builder.cardholder_name = cardholder_name
    builder.card_co_brand = card_co_brand
    builder.bin = bin
    builder.pan_sequence_number = pan_sequence_number
    // The unknown bytes go into the builder too, so they survive a newBuilder then build cycle.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Card) return false
    // Unknown bytes are compared first and count toward equality, just as the nine declared fields
    // below do.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (card_brand != other.card_brand) return false
    if (last_4 != other.last_4) return false
    if (exp_month != other.exp_month) return false
    if (exp_year != other.exp_year) return false
    if (cardholder_name != other.cardholder_name) return false
    if (card_co_brand != other.card_co_brand) return false
    if (bin != other.bin) return false
    if (pan_sequence_number != other.pan_sequence_number) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      // card_brand is non-null, so it needs no null fallback. Each of the nine steps multiplies
      // the running value by 37, so the hash of the unknown bytes ends up weighted by 37 to the
      // ninth power.
      result = result * 37 + card_brand.hashCode()
      result = result * 37 + (last_4?.hashCode() ?: 0)
      result = result * 37 + (exp_month?.hashCode() ?: 0)
      result = result * 37 + (exp_year?.hashCode() ?: 0)
      result = result * 37 + (cardholder_name?.hashCode() ?: 0)
      result = result * 37 + (card_co_brand?.hashCode() ?: 0)
      result = result * 37 + (bin?.hashCode() ?: 0)
      result = result * 37 + (pan_sequence_number?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before printing, while enums and numbers are printed
    // directly; null fields are skipped, but card_brand always appears.
    if (id != null) result += """id=${sanitize(id)}"""
    result += """card_brand=${card_brand}"""
    if (last_4 != null) result += """last_4=${sanitize(last_4)}"""
    if (exp_month != null) result += """exp_month=${exp_month}"""
    if (exp_year != null) result += """exp_year=${exp_year}"""
    if (cardholder_name != null) result += """cardholder_name=${sanitize(cardholder_name)}"""
    if (card_co_brand != null) result += """card_co_brand=${card_co_brand}"""
    if (bin != null) result += """bin=${sanitize(bin)}"""
    if (pan_sequence_number != null) result += """pan_sequence_number=${sanitize(pan_sequence_number)}"""
    return result.joinToString(prefix = "Card{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(bin = null) changes only bin and keeps
   * the other fields and the unknown bytes.
   */
  fun copy(
    id: String? = this.id,
    card_brand: Brand = this.card_brand,
    last_4: String? = this.last_4,
    exp_month: Long? = this.exp_month,
    exp_year: Long? = this.exp_year,
    cardholder_name: String? = this.cardholder_name,
    card_co_brand: CoBrand? = this.card_co_brand,
    bin: String? = this.bin,
    pan_sequence_number: String? = this.pan_sequence_number,
    unknownFields: ByteString = this.unknownFields,
  ): Card = Card(id, card_brand, last_4, exp_month, exp_year, cardholder_name, card_co_brand, bin, pan_sequence_number, unknownFields)

  class Builder : Message.Builder<Card, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var card_brand: Brand = Brand.OTHER_BRAND

    @JvmField
    var last_4: String? = null

    @JvmField
    var exp_month: Long? = null

    @JvmField
    var exp_year: Long? = null

    @JvmField
    var cardholder_name: String? = null

    @JvmField
    var card_co_brand: CoBrand? = null

    @JvmField
    var bin: String? = null

    @JvmField
    var pan_sequence_number: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun card_brand(card_brand: Brand): Builder {
      this.card_brand = card_brand
      return this
    }

    fun last_4(last_4: String?): Builder {
      this.last_4 = last_4
      return this
    }

    fun exp_month(exp_month: Long?): Builder {
      this.exp_month = exp_month
      return this
    }

    fun exp_year(exp_year: Long?): Builder {
      this.exp_year = exp_year
      return this
    }

    fun cardholder_name(cardholder_name: String?): Builder {
      this.cardholder_name = cardholder_name
      return this
    }

    fun card_co_brand(card_co_brand: CoBrand?): Builder {
      this.card_co_brand = card_co_brand
      return this
    }

    fun bin(bin: String?): Builder {
      this.bin = bin
      return this
    }

    fun pan_sequence_number(pan_sequence_number: String?): Builder {
      this.pan_sequence_number = pan_sequence_number
      return this
    }

    // build passes along whatever was set, with no checks; an untouched Builder yields a Card with
    // card_brand OTHER_BRAND and every other field null.
    override fun build(): Card = Card(
      id = id,
      card_brand = card_brand,
      last_4 = last_4,
      exp_month = exp_month,
      exp_year = exp_year,
      cardholder_name = cardholder_name,
      card_co_brand = card_co_brand,
      bin = bin,
      pan_sequence_number = pan_sequence_number,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Card> = object : ProtoAdapter<Card>(
      FieldEncoding.LENGTH_DELIMITED,
      Card::class,
      "type.googleapis.com/squareup.connect.v2.resources.Card",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/resources/card.proto"
    ) {
      override fun encodedSize(`value`: Card): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // Only card_brand is guarded here, mirroring the same check in both encode methods; a card
        // with OTHER_BRAND adds nothing for tag 2.
        if (value.card_brand != Brand.OTHER_BRAND) size += Brand.ADAPTER.encodedSizeWithTag(2, value.card_brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.last_4)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.exp_month)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.exp_year)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.cardholder_name)
        size += CoBrand.ADAPTER.encodedSizeWithTag(7, value.card_co_brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.bin)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.pan_sequence_number)
        return size
      }

      // Fields go out in tag order 1 to 9 with the unknown bytes last; nullable fields are passed
      // straight to their adapters with no presence check here.
      override fun encode(writer: ProtoWriter, `value`: Card) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.card_brand != Brand.OTHER_BRAND) Brand.ADAPTER.encodeWithTag(writer, 2, value.card_brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_4)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.exp_month)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.exp_year)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cardholder_name)
        CoBrand.ADAPTER.encodeWithTag(writer, 7, value.card_co_brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bin)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pan_sequence_number)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Card) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pan_sequence_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bin)
        CoBrand.ADAPTER.encodeWithTag(writer, 7, value.card_co_brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cardholder_name)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.exp_year)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.exp_month)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_4)
        // This card_brand check must match the forward encode and encodedSize; otherwise the bytes
        // written would not agree with the computed size.
        if (value.card_brand != Brand.OTHER_BRAND) Brand.ADAPTER.encodeWithTag(writer, 2, value.card_brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the same defaults as the constructor, so a tag absent from the bytes
      // leaves its field null, or OTHER_BRAND for card_brand.
      override fun decode(reader: ProtoReader): Card {
        var id: String? = null
        var card_brand: Brand = Brand.OTHER_BRAND
        var last_4: String? = null
        var exp_month: Long? = null
        var exp_year: Long? = null
        var cardholder_name: String? = null
        var card_co_brand: CoBrand? = null
        var bin: String? = null
        var pan_sequence_number: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // A brand number with no constant throws from the enum adapter. The number is kept as
            // a varint under tag 2 in unknownFields, and card_brand stays at OTHER_BRAND unless an
            // earlier tag 2 already set it. Re-encoding then writes the number back among the
            // unknown bytes after the known fields.
            2 -> try {
              card_brand = Brand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> last_4 = ProtoAdapter.STRING.decode(reader)
            4 -> exp_month = ProtoAdapter.INT64.decode(reader)
            5 -> exp_year = ProtoAdapter.INT64.decode(reader)
            6 -> cardholder_name = ProtoAdapter.STRING.decode(reader)
            // Handled the same way for the co-brand: a number such as 5, which CoBrand has no
            // constant for, leaves card_co_brand null or at its earlier value and lands in
            // unknownFields as tag 7.
            7 -> try {
              card_co_brand = CoBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> bin = ProtoAdapter.STRING.decode(reader)
            9 -> pan_sequence_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Card(
          id = id,
          card_brand = card_brand,
          last_4 = last_4,
          exp_month = exp_month,
          exp_year = exp_year,
          cardholder_name = cardholder_name,
          card_co_brand = card_co_brand,
          bin = bin,
          pan_sequence_number = pan_sequence_number,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all nine declared fields and drops only the unknown bytes.
      override fun redact(`value`: Card): Card = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Android parcel creator is built from ADAPTER, so what a parcel carries is decided by the
     * encode and decode above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Card> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Brand values are wire numbers 0 through 13, with OTHER_BRAND at 0 serving both as the default
   * for card_brand and as the adapter's identity; fromValue below must list the same pairs.
   */
  enum class Brand(
    override val `value`: Int,
  ) : WireEnum {
    OTHER_BRAND(0),
    VISA(1),
    MASTERCARD(2),
    AMERICAN_EXPRESS(3),
    DISCOVER(4),
    DISCOVER_DINERS(5),
    JCB(6),
    CHINA_UNIONPAY(7),
    SQUARE_GIFT_CARD(8),
    EBT(9),
    EFTPOS(10),
    FELICA(11),
    INTERAC(12),
    SQUARE_CAPITAL_CARD(13),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Brand> = object : EnumAdapter<Brand>(
        Brand::class, Syntax.PROTO_2, OTHER_BRAND
      ) {
        // Delegates to fromValue, so a number missing from that table makes decoding fail with the
        // exception that Card's decoder catches.
        override fun fromValue(`value`: Int): Brand? = Brand.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): Brand? = when (value) {
        // For example, fromValue(3) returns AMERICAN_EXPRESS and fromValue(14) returns null.
        0 -> OTHER_BRAND
        1 -> VISA
        2 -> MASTERCARD
        3 -> AMERICAN_EXPRESS
        4 -> DISCOVER
        5 -> DISCOVER_DINERS
        6 -> JCB
        7 -> CHINA_UNIONPAY
        8 -> SQUARE_GIFT_CARD
        9 -> EBT
        10 -> EFTPOS
        11 -> FELICA
        12 -> INTERAC
        13 -> SQUARE_CAPITAL_CARD
        else -> null
      }
    }
  }

  /**
   * Co-brand values for tag 7; unlike card_brand, card_co_brand is nullable, and encode writes it
   * without any identity check.
   */
  enum class CoBrand(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    AFTERPAY(1),
    CLEARPAY(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CoBrand> = object : EnumAdapter<CoBrand>(
        CoBrand::class, Syntax.PROTO_2, UNKNOWN
      ) {
        override fun fromValue(`value`: Int): CoBrand? = CoBrand.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): CoBrand? = when (value) {
        // fromValue(2) returns CLEARPAY; any number outside 0 to 2 returns null.
        0 -> UNKNOWN
        1 -> AFTERPAY
        2 -> CLEARPAY
        else -> null
      }
    }
  }
}
