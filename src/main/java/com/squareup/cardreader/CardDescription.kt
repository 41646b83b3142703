package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import shadow.com.squareup.Card

/**
 * What a reader tells about the card in it: never the full number, only its last four digits and
 * what may be shown or logged.
 */
@Serializable
data class CardDescription(
  @ProtoNumber(1) val cardBrand: CardBrand,
  @ProtoNumber(2) val last4: String,
  @ProtoNumber(3) val name: String?,
  @ProtoNumber(4) val cardIssuerBank: CardIssuerBank,
  @ProtoNumber(5) val issuerIdNumber: String?,
  @ProtoNumber(6) val expirationMonth: String?,
  @ProtoNumber(7) val expirationYear: String?,
  @ProtoNumber(8) val emvApplicationId: ByteArray? = null,
  @ProtoNumber(9) val emvApplicationName: String? = null,
) : java.io.Serializable {
  /** The description of a swiped card, with [bin] (its first digits) as the issuer id number. */
  constructor(cardInfo: CardInfo?, bin: String?) : this(
    cardBrand = cardInfo?.brand?.toCardBrand() ?: CardBrand.BRAND_UNKNOWN,
    last4 = cardInfo?.last4 ?: "",
    name = cardInfo?.name,
    cardIssuerBank = cardInfo?.issuerBank.toCardIssuerBank(),
    issuerIdNumber = bin ?: cardInfo?.issuerIdNumber,
    expirationMonth = cardInfo?.expirationMonth,
    expirationYear = cardInfo?.expirationYear,
    emvApplicationId = cardInfo?.emvApplication?.adfName,
    emvApplicationName = cardInfo?.emvApplication?.label,
  )

  /** This description with [brand] as its card brand. */
  fun copy(brand: CardBrand): CardDescription = copy(cardBrand = brand)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardDescription) return false
    return cardBrand == other.cardBrand && last4 == other.last4 && name == other.name &&
      cardIssuerBank == other.cardIssuerBank && issuerIdNumber == other.issuerIdNumber &&
      expirationMonth == other.expirationMonth && expirationYear == other.expirationYear &&
      (emvApplicationId?.contentEquals(other.emvApplicationId) ?: (other.emvApplicationId == null)) &&
      emvApplicationName == other.emvApplicationName
  }

  override fun hashCode(): Int {
    var result = cardBrand.hashCode()
    result = result * 37 + last4.hashCode()
    result = result * 37 + name.hashCode()
    result = result * 37 + cardIssuerBank.hashCode()
    result = result * 37 + issuerIdNumber.hashCode()
    result = result * 37 + expirationMonth.hashCode()
    result = result * 37 + expirationYear.hashCode()
    result = result * 37 + (emvApplicationId?.contentHashCode() ?: 0)
    result = result * 37 + emvApplicationName.hashCode()
    return result
  }

  /** Leaves the name out: a card holder's name is not logged. */
  override fun toString(): String =
    "CardDescription(cardBrand=$cardBrand, last4=$last4, cardIssuerBank=$cardIssuerBank, " +
      "emvApplicationName=$emvApplicationName)"
}

/** The card model's brand of this description. */
val CardDescription.brand: Card.Brand
  get() = cardBrand.toBrand()

/** The card model's issuer bank of this description. */
val CardDescription.issuerBank: Card.IssuerBank
  get() = cardIssuerBank.toIssuerBank()
