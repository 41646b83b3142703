/*
 * Converts card brands and issuer banks between the card model's Card types and the reader
 * library's serializable enums. The two brand conversions pair every value with the same name,
 * except UNKNOWN with BRAND_UNKNOWN, so a round trip returns the brand it started from. Issuer
 * banks have one value on the reader side, so every bank turns into BANK_UNKNOWN and comes back as
 * Card.IssuerBank.UNKNOWN.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import shadow.com.squareup.Card

/** Card brands as the reader library reports them. */
@Serializable
enum class CardBrand {
  /**
   * The ProtoNumber values are the numbers each brand is encoded with, so renumbering or reusing
   * one changes how brands already encoded are read back.
   */
  @ProtoNumber(0) BRAND_UNKNOWN,
  @ProtoNumber(1) VISA,
  @ProtoNumber(2) MASTER_CARD,
  @ProtoNumber(3) AMERICAN_EXPRESS,
  @ProtoNumber(4) DISCOVER,
  @ProtoNumber(5) DISCOVER_DINERS,
  @ProtoNumber(6) JCB,
  @ProtoNumber(7) UNION_PAY,
  @ProtoNumber(8) SQUARE_GIFT_CARD_V2,
  @ProtoNumber(9) INTERAC,
  @ProtoNumber(10) SQUARE_CAPITAL_CARD,
  @ProtoNumber(11) EFTPOS,
  @ProtoNumber(12) FELICA,
  @ProtoNumber(13) EBT,
  @ProtoNumber(14) ALIPAY,
  @ProtoNumber(15) CASH_APP,
}

/** The reader library's issuer banks; only the unknown bank is told apart today. */
@Serializable
enum class CardIssuerBank {
  /**
   * The only value, so every issuer bank is encoded as 0.
   */
  @ProtoNumber(0) BANK_UNKNOWN,
}

/** Each card model brand has a reader brand of the same name, UNKNOWN being BRAND_UNKNOWN. */
fun Card.Brand.toCardBrand(): CardBrand = when (this) {
  // A when used as a value must cover every enum entry, so a new Card.Brand does not compile until
  // it gets a line here.
  Card.Brand.VISA -> CardBrand.VISA
  Card.Brand.MASTER_CARD -> CardBrand.MASTER_CARD
  Card.Brand.AMERICAN_EXPRESS -> CardBrand.AMERICAN_EXPRESS
  Card.Brand.DISCOVER -> CardBrand.DISCOVER
  Card.Brand.DISCOVER_DINERS -> CardBrand.DISCOVER_DINERS
  Card.Brand.JCB -> CardBrand.JCB
  Card.Brand.UNION_PAY -> CardBrand.UNION_PAY
  Card.Brand.SQUARE_GIFT_CARD_V2 -> CardBrand.SQUARE_GIFT_CARD_V2
  Card.Brand.ALIPAY -> CardBrand.ALIPAY
  Card.Brand.CASH_APP -> CardBrand.CASH_APP
  Card.Brand.EFTPOS -> CardBrand.EFTPOS
  Card.Brand.FELICA -> CardBrand.FELICA
  Card.Brand.INTERAC -> CardBrand.INTERAC
  Card.Brand.SQUARE_CAPITAL_CARD -> CardBrand.SQUARE_CAPITAL_CARD
  Card.Brand.EBT -> CardBrand.EBT
  // The one pair whose names differ; toBrand maps BRAND_UNKNOWN back to UNKNOWN.
  Card.Brand.UNKNOWN -> CardBrand.BRAND_UNKNOWN
}

/** The reverse of [toCardBrand]. */
fun CardBrand.toBrand(): Card.Brand = when (this) {
  // A new CardBrand likewise needs a line here before this compiles.
  CardBrand.VISA -> Card.Brand.VISA
  CardBrand.MASTER_CARD -> Card.Brand.MASTER_CARD
  CardBrand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
  CardBrand.DISCOVER -> Card.Brand.DISCOVER
  CardBrand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
  CardBrand.JCB -> Card.Brand.JCB
  CardBrand.UNION_PAY -> Card.Brand.UNION_PAY
  CardBrand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD_V2
  CardBrand.ALIPAY -> Card.Brand.ALIPAY
  CardBrand.CASH_APP -> Card.Brand.CASH_APP
  CardBrand.EFTPOS -> Card.Brand.EFTPOS
  CardBrand.FELICA -> Card.Brand.FELICA
  CardBrand.INTERAC -> Card.Brand.INTERAC
  CardBrand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
  CardBrand.EBT -> Card.Brand.EBT
  CardBrand.BRAND_UNKNOWN -> Card.Brand.UNKNOWN
}

/** A missing issuer bank is an unknown one. */
fun Card.IssuerBank?.toCardIssuerBank(): CardIssuerBank = CardIssuerBank.BANK_UNKNOWN

/**
 * With one value on each side, this when has one branch and always gives Card.IssuerBank.UNKNOWN.
 */
fun CardIssuerBank.toIssuerBank(): Card.IssuerBank = when (this) {
  CardIssuerBank.BANK_UNKNOWN -> Card.IssuerBank.UNKNOWN
}
