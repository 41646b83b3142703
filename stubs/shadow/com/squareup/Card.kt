// Stand-in for the shaded card model's Card (a payment card as read from a reader or typed in).
package shadow.com.squareup

import com.squareup.Pan

/**
 * A card: its brand, number, holder, expiry, the CVV and postal code typed in with it, and the raw
 * track data a reader sent, if any.
 */
class Card private constructor(builder: Builder) {
  val brand: Brand = builder.brand
  val pan: Pan = checkNotNull(builder.pan) { "pan is required" }
  val name: String? = builder.name
  val expirationMonth: String? = builder.expirationMonth
  val expirationYear: String? = builder.expirationYear
  val verificationCode: String? = builder.verificationCode
  val postalCode: String? = builder.postalCode
  val trackData: String? = builder.trackData
  val inputType: InputType? = builder.inputType
  val issuerIdNumber: String? = builder.issuerIdNumber
  val issuerBank: IssuerBank? = builder.issuerBank

  override fun toString(): String = "Card(brand=$brand, inputType=$inputType)"

  /** Card brands, with the number and security code lengths each uses. */
  enum class Brand(
    private val numberLengths: IntArray,
    private val cvvLength: Int,
  ) {
    VISA(intArrayOf(13, 16, 19), 3),
    MASTER_CARD(intArrayOf(16), 3),
    AMERICAN_EXPRESS(intArrayOf(15), 4),
    DISCOVER(intArrayOf(16, 19), 3),
    DISCOVER_DINERS(intArrayOf(14, 16, 19), 3),
    JCB(intArrayOf(16, 17, 18, 19), 3),
    UNION_PAY(intArrayOf(16, 17, 18, 19), 3),
    SQUARE_GIFT_CARD_V2(intArrayOf(16), 3),
    ALIPAY(intArrayOf(16), 3),
    CASH_APP(intArrayOf(16), 3),
    EFTPOS(intArrayOf(16), 3),
    FELICA(intArrayOf(16), 3),
    INTERAC(intArrayOf(16, 19), 3),
    SQUARE_CAPITAL_CARD(intArrayOf(16), 3),
    EBT(intArrayOf(16, 19), 3),
    UNKNOWN(intArrayOf(12, 13, 14, 15, 16, 17, 18, 19), 3),
    ;

    fun validNumberLengths(): IntArray = numberLengths.copyOf()

    fun maxNumberLengths(): Int = numberLengths.max()

    fun cvvLength(): Int = cvvLength

    /** How many digits at the end of the number stay readable when it is masked. */
    fun unmaskedDigits(): Int = 4
  }

  /** How the card's data was taken. */
  enum class InputType {
    T2_ENCRYPTED_TRACK,
    X2_ENCRYPTED_TRACK,
    R4_ENCRYPTED_TRACK,
    R41_ENCRYPTED_TRACK,
    R42_ENCRYPTED_TRACK,
    R6_ENCRYPTED_TRACK,
  }

  /** The bank that issued the card, when a reader reports it. */
  enum class IssuerBank {
    UNKNOWN,
  }

  class Builder {
    internal var brand: Brand = Brand.UNKNOWN
    internal var pan: Pan? = null
    internal var name: String? = null
    internal var expirationMonth: String? = null
    internal var expirationYear: String? = null
    internal var verificationCode: String? = null
    internal var postalCode: String? = null
    internal var trackData: String? = null
    internal var inputType: InputType? = null
    internal var issuerIdNumber: String? = null
    internal var issuerBank: IssuerBank? = null

    fun brand(brand: Brand): Builder = apply { this.brand = brand }

    fun pan(pan: Pan): Builder = apply { this.pan = pan }

    fun name(name: String?): Builder = apply { this.name = name }

    fun expirationMonth(expirationMonth: String?): Builder = apply { this.expirationMonth = expirationMonth }

    fun expirationYear(expirationYear: String?): Builder = apply { this.expirationYear = expirationYear }

    fun verificationCode(verificationCode: String?): Builder = apply { this.verificationCode = verificationCode }

    fun postalCode(postalCode: String?): Builder = apply { this.postalCode = postalCode }

    fun trackData(trackData: String?): Builder = apply { this.trackData = trackData }

    fun inputType(inputType: InputType?): Builder = apply { this.inputType = inputType }

    fun issuerIdNumber(issuerIdNumber: String?): Builder = apply { this.issuerIdNumber = issuerIdNumber }

    fun issuerBank(issuerBank: IssuerBank?): Builder = apply { this.issuerBank = issuerBank }

    fun build(): Card = Card(this)
  }
}
