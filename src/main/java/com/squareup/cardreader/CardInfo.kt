package com.squareup.cardreader

import shadow.com.squareup.Card

/** What the payment screens know of the card being paid with. */
data class CardInfo(
  val brand: Card.Brand,
  val issuerBank: Card.IssuerBank?,
  val issuerIdNumber: String?,
  val last4: String,
  val expirationMonth: String?,
  val expirationYear: String?,
  val name: String?,
  val emvApplication: EmvApplication?,
  val accountType: PaymentAccountType?,
  val languagePreferences: List<String>?,
) : java.io.Serializable {
  companion object {
    /** A title for the card: the application label or brand, then the last four digits. */
    @JvmStatic
    fun toTitle(cardInfo: CardInfo): String {
      val name = cardInfo.emvApplication?.label?.takeIf { it.isNotBlank() }
        ?: cardInfo.brand.name.split('_').joinToString(" ") { word ->
          word.lowercase().replaceFirstChar { it.uppercase() }
        }
      return "$name ${cardInfo.last4}"
    }
  }
}
