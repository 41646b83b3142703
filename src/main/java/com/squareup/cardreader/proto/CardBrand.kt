/*
 * Maps the card brand numbers used in the reader library's protobuf messages to enum constants and
 * back. Each constant carries its wire number as value, and fromValue reverses that with an
 * explicit when, giving null for any number outside 0 to 15. The shared ADAPTER, built on Wire's
 * EnumAdapter, reads and writes these numbers as varints for message adapters such as the one in
 * CardDescription.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** Card brands as the reader library reports them. */
enum class CardBrand(
  override val value: Int,
) : WireEnum {
  BRAND_UNKNOWN(0),
  VISA(1),
  MASTER_CARD(2),
  AMERICAN_EXPRESS(3),
  DISCOVER(4),
  DISCOVER_DINERS(5),
  JCB(6),
  UNION_PAY(7),
  SQUARE_GIFT_CARD_V2(8),
  INTERAC(9),
  SQUARE_CAPITAL_CARD(10),
  EFTPOS(11),
  FELICA(12),
  EBT(13),
  ALIPAY(14),
  CASH_APP(15),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardBrand> = object : EnumAdapter<CardBrand>(CardBrand::class, Syntax.PROTO_2, BRAND_UNKNOWN) {
      // Wire's enum decoding goes through this mapping, and a null result makes the adapter throw
      // EnumConstantNotFoundException, which the message decoders catch.
      override fun fromValue(value: Int): CardBrand? = CardBrand.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): CardBrand? = when (value) {
      0 -> BRAND_UNKNOWN
      1 -> VISA
      2 -> MASTER_CARD
      3 -> AMERICAN_EXPRESS
      4 -> DISCOVER
      5 -> DISCOVER_DINERS
      6 -> JCB
      7 -> UNION_PAY
      8 -> SQUARE_GIFT_CARD_V2
      9 -> INTERAC
      10 -> SQUARE_CAPITAL_CARD
      11 -> EFTPOS
      12 -> FELICA
      13 -> EBT
      14 -> ALIPAY
      15 -> CASH_APP
      else -> null
    }
  }
}
