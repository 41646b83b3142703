package com.squareup.sdk.mobilepayments.payment

/**
 * The card used for a payment: its brand and last four digits, and what else is known of it.
 * Months run 1..12 and years are four digits; -1 stands for an unknown month or year.
 */
class Card private constructor(
  val brand: Brand,
  val lastFourDigits: String,
  val expirationMonth: Int,
  val expirationYear: Int,
  val cardholderName: String?,
  val id: String?,
  val coBrand: CoBrand?,
  val bin: String?
) {

  /**
   * Brand and last four digits are required; every other value stays unset (null, or -1 for the
   * expiration) unless its setter is called.
   */
  class Builder(
    private val brand: Brand,
    private val lastFourDigits: String
  ) {
    private var expirationMonth: Int = -1
    private var expirationYear: Int = -1
    private var cardholderName: String? = null
    private var id: String? = null
    private var coBrand: CoBrand? = null
    private var bin: String? = null

    fun expirationMonth(expirationMonth: Int) = apply { this.expirationMonth = expirationMonth }

    fun expirationYear(expirationYear: Int) = apply { this.expirationYear = expirationYear }

    fun cardholderName(cardholderName: String?) = apply { this.cardholderName = cardholderName }

    fun id(id: String?) = apply { this.id = id }

    fun coBrand(coBrand: CoBrand?) = apply { this.coBrand = coBrand }

    fun bin(bin: String?) = apply { this.bin = bin }

    fun build() = Card(
      brand, lastFourDigits, expirationMonth, expirationYear, cardholderName, id, coBrand, bin
    )
  }

  /**
   * The card networks a payment can report.
   */
  enum class Brand {
    OTHER_BRAND,
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DISCOVER_DINERS,
    EBT,
    JCB,
    CHINA_UNIONPAY,
    SQUARE_GIFT_CARD,
    ALIPAY,
    CASH_APP,
    EFTPOS,
    FELICA,
    INTERAC,
    SUICA,
    ID,
    QUICPAY,
    SQUARE_CAPITAL_CARD,
  }

  /**
   * A second brand carried by the card; the names match the Connect card co-brands.
   */
  enum class CoBrand {
    UNKNOWN,
    AFTERPAY,
    CLEARPAY,
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Card) return false
    return brand == other.brand &&
      lastFourDigits == other.lastFourDigits &&
      expirationMonth == other.expirationMonth &&
      expirationYear == other.expirationYear &&
      cardholderName == other.cardholderName &&
      id == other.id &&
      coBrand == other.coBrand &&
      bin == other.bin
  }

  override fun hashCode(): Int {
    var result = brand.hashCode()
    result = 31 * result + lastFourDigits.hashCode()
    result = 31 * result + expirationMonth
    result = 31 * result + expirationYear
    result = 31 * result + (cardholderName?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (coBrand?.hashCode() ?: 0)
    result = 31 * result + (bin?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "Card(brand=$brand, lastFourDigits=$lastFourDigits, expirationMonth=$expirationMonth, " +
      "expirationYear=$expirationYear, cardholderName=$cardholderName, id=$id, " +
      "coBrand=$coBrand, bin=$bin)"
}
