/*
 * Converts card data between the payments SDK Card, the connect v2 proto Card, the shadow V1 Card
 * and the reader-side CardDescription and CardInfo. CardDescription acts as a hub: SDK, proto and
 * V1 cards map into it, and it maps out to CardInfo, SDK Card and V1 Card. SDK and V1 cards also
 * convert to each other directly. Expiration dates are Ints in the SDK model and two-digit strings
 * in the V1 and CardDescription models, and private helpers translate between them, using null or
 * -1 for missing or out-of-range values. Brand mappings are exhaustive when expressions, so a new
 * enum constant fails compilation until it gets a branch.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.Pan
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.brand
import com.squareup.cardreader.issuerBank
import com.squareup.cardreader.toCardBrand
import com.squareup.cardreader.toCardIssuerBank
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.util.Base64

/**
 * The brand passes through the V1 brand first and then toCardBrand, so SDK-only brands such as
 * SUICA end up as whatever UNKNOWN maps to. The issuer bank is always BANK_UNKNOWN, and a null
 * cardholder name becomes an empty string.
 */
internal fun Card.toCardDescription() = CardDescription(
  brand.toSquareBrand().toCardBrand(),
  lastFourDigits,
  cardholderName ?: "",
  CardIssuerBank.BANK_UNKNOWN,
  null,
  expirationMonth.toV1ExpirationMonth(),
  expirationYear.toV1ExpirationYear(),
  emvApplicationId = null,
  emvApplicationName = null,
)

/**
 * Proto numeric expiration fields are narrowed with toInt before the range checks, and a missing
 * field stays null. A missing last_4 becomes an empty string rather than null.
 */
internal fun com.squareup.protos.connect.v2.resources.Card.toCardDescription() =
  CardDescription(
    card_brand.toCardBrand(),
    last_4 ?: "",
    cardholder_name ?: "",
    CardIssuerBank.BANK_UNKNOWN,
    null,
    exp_month?.toInt()?.toV1ExpirationMonth(),
    exp_year?.toInt()?.toV1ExpirationYear(),
    emvApplicationId = null,
    emvApplicationName = null,
  )

/**
 * Only the last four digits of the PAN are kept. The expiration strings are passed through
 * unchanged because both models already use the two-digit form.
 */
internal fun shadow.com.squareup.Card.toCardDescription() = CardDescription(
  brand.toCardBrand(),
  pan.toLastFour(),
  name ?: "",
  issuerBank.toCardIssuerBank(),
  null,
  expirationMonth, expirationYear,
  emvApplicationId = null,
  emvApplicationName = null
)

/**
 * An EmvApplication is built only when both the id and the name are present. If either one is
 * null, the field is null, so a half-filled EMV entry is dropped.
 */
internal fun CardDescription.toCardInfo() = CardInfo(
  brand,
  issuerBank,
  issuerIdNumber,
  last4,
  expirationMonth,
  expirationYear,
  name,
  if (emvApplicationId != null && emvApplicationName != null) EmvApplication(
    emvApplicationId!!,
    emvApplicationName!!
  ) else null,
  null, null
)

/**
 * The two-digit expiration strings are parsed back to Ints, and a missing or unparsable value
 * becomes -1 instead of failing.
 */
internal fun CardDescription.toV2Card(): Card = Card.Builder(brand.toPaymentsV2Brand(), last4)
  .expirationMonth(expirationMonth.toV2ExpirationMonth())
  .expirationYear(expirationYear.toV2ExpirationYear())
  .cardholderName(name ?: "")
  .build()

/**
 * The PAN is rebuilt from last4 alone, so the resulting V1 card carries just those digits. Raw
 * cardBytes become Base64 track data, or an empty string when absent.
 */
internal fun CardDescription.toV1Card(
  cardBytes: ByteArray? = null,
  inputType: shadow.com.squareup.Card.InputType? = null
): shadow.com.squareup.Card = shadow.com.squareup.Card.Builder()
  .brand(brand)
  .pan(last4.toPan())
  .expirationMonth(expirationMonth)
  .expirationYear(expirationYear)
  .inputType(inputType)
  .name(name ?: "")
  .trackData(cardBytes?.toTrackData() ?: "")
  .build()

/**
 * Does the same as going through toCardDescription().toV2Card(), but skips the intermediate
 * object.
 */
internal fun shadow.com.squareup.Card.toV2Card(): Card = Card.Builder(brand.toPaymentsV2Brand(), pan.toLastFour())
  .expirationMonth(expirationMonth.toV2ExpirationMonth())
  .expirationYear(expirationYear.toV2ExpirationYear())
  .cardholderName(name ?: "")
  .build()

/**
 * Unlike toCardDescription, this passes cardholderName straight to the builder with no
 * empty-string fallback.
 */
internal fun Card.toV1Card(
  cardBytes: ByteArray? = null,
  inputType: shadow.com.squareup.Card.InputType? = null
): shadow.com.squareup.Card = shadow.com.squareup.Card.Builder()
  .brand(brand.toSquareBrand())
  .pan(lastFourDigits.toPan())
  .expirationMonth(expirationMonth.toV1ExpirationMonth())
  .expirationYear(expirationYear.toV1ExpirationYear())
  .inputType(inputType)
  .name(cardholderName)
  .trackData(cardBytes?.toTrackData() ?: "")
  .build()

/**
 * The requested count is capped at the PAN length, so a PAN of two digits asks for two rather than
 * four. A null Pan gives an empty string.
 */
private fun Pan?.toLastFour() = this?.unsafeUnmasked(minOf(4, this.length())) ?: ""

private fun String.toPan() = Pan.fromUnmaskedDigits(this)

/**
 * Example: 3 gives "03" and 12 gives "12". 0 and 13 both give null, which CardDescription and the
 * V1 builder receive as an absent month.
 */
private fun Int.toV1ExpirationMonth(): String? = if (this in 1..12) {
  // Padding keeps every month at exactly two characters, which toV2ExpirationMonth relies on when
  // it strips one leading zero.
  toString().padStart(2, '0')
} else {
  // Any out-of-range month, including a proto default of 0, ends up here.
  null
}

/**
 * Only the last two digits survive. For example, 2027 gives "27" and 2005 gives "05", and
 * toV2ExpirationYear later adds 2000, so "27" returns as 2027. Values of 0 or below, or above
 * 9999, give null.
 */
private fun Int.toV1ExpirationYear(): String? = if (this in 1..9999) {
  (this % 100).toString().padStart(2, '0')
} else {
  // Negative years and years over four digits are treated as absent.
  null
}

/**
 * A null year gives -1. A year that is not numeric also gives -1, because toIntOrNull is used
 * here.
 */
private fun String?.toV2ExpirationYear(): Int = this?.toIntOrNull()?.plus(2000) ?: -1

/**
 * "00" is matched first because removing its leading zero leaves "0", which would parse to 0
 * instead of -1.
 */
private fun String?.toV2ExpirationMonth(): Int = when (this) {
  "00" -> -1
  else -> this?.removePrefix("0")?.toIntOrNull() ?: -1
}

/**
 * Produces the Base64 string stored in the V1 card's trackData field.
 */
private fun ByteArray.toTrackData(): String {
  return Base64.encodeToString(this, 2)
}

/**
 * Every V1 brand has its own SDK counterpart, and UNKNOWN maps to OTHER_BRAND.
 */
fun shadow.com.squareup.Card.Brand.toPaymentsV2Brand() = when (this) {
  shadow.com.squareup.Card.Brand.VISA ->
    Card.Brand.VISA
  shadow.com.squareup.Card.Brand.MASTER_CARD ->
    Card.Brand.MASTERCARD
  shadow.com.squareup.Card.Brand.AMERICAN_EXPRESS ->
    Card.Brand.AMERICAN_EXPRESS
  shadow.com.squareup.Card.Brand.DISCOVER ->
    Card.Brand.DISCOVER
  shadow.com.squareup.Card.Brand.DISCOVER_DINERS ->
    Card.Brand.DISCOVER_DINERS
  shadow.com.squareup.Card.Brand.JCB ->
    Card.Brand.JCB
  shadow.com.squareup.Card.Brand.UNION_PAY ->
    Card.Brand.CHINA_UNIONPAY
  shadow.com.squareup.Card.Brand.SQUARE_GIFT_CARD_V2 ->
    Card.Brand.SQUARE_GIFT_CARD
  shadow.com.squareup.Card.Brand.ALIPAY ->
    Card.Brand.ALIPAY
  shadow.com.squareup.Card.Brand.CASH_APP ->
    Card.Brand.CASH_APP
  shadow.com.squareup.Card.Brand.EBT ->
    Card.Brand.EBT
  shadow.com.squareup.Card.Brand.EFTPOS ->
    Card.Brand.EFTPOS
  shadow.com.squareup.Card.Brand.FELICA ->
    Card.Brand.FELICA
  shadow.com.squareup.Card.Brand.INTERAC ->
    Card.Brand.INTERAC
  shadow.com.squareup.Card.Brand.SQUARE_CAPITAL_CARD ->
    Card.Brand.SQUARE_CAPITAL_CARD
  shadow.com.squareup.Card.Brand.UNKNOWN ->
    Card.Brand.OTHER_BRAND
}

/**
 * SUICA, ID, QUICPAY and OTHER_BRAND all map to UNKNOWN. Converting them back with
 * toPaymentsV2Brand therefore always gives OTHER_BRAND.
 */
fun Card.Brand.toSquareBrand() = when (this) {
  Card.Brand.VISA ->
    shadow.com.squareup.Card.Brand.VISA
  Card.Brand.MASTERCARD ->
    shadow.com.squareup.Card.Brand.MASTER_CARD
  Card.Brand.AMERICAN_EXPRESS ->
    shadow.com.squareup.Card.Brand.AMERICAN_EXPRESS
  Card.Brand.DISCOVER ->
    shadow.com.squareup.Card.Brand.DISCOVER
  Card.Brand.DISCOVER_DINERS ->
    shadow.com.squareup.Card.Brand.DISCOVER_DINERS
  Card.Brand.JCB ->
    shadow.com.squareup.Card.Brand.JCB
  Card.Brand.CHINA_UNIONPAY ->
    shadow.com.squareup.Card.Brand.UNION_PAY
  Card.Brand.SQUARE_GIFT_CARD ->
    shadow.com.squareup.Card.Brand.SQUARE_GIFT_CARD_V2
  Card.Brand.ALIPAY ->
    shadow.com.squareup.Card.Brand.ALIPAY
  Card.Brand.CASH_APP ->
    shadow.com.squareup.Card.Brand.CASH_APP
  Card.Brand.EFTPOS ->
    shadow.com.squareup.Card.Brand.EFTPOS
  Card.Brand.FELICA ->
    shadow.com.squareup.Card.Brand.FELICA
  Card.Brand.INTERAC ->
    shadow.com.squareup.Card.Brand.INTERAC
  Card.Brand.SQUARE_CAPITAL_CARD ->
    shadow.com.squareup.Card.Brand.SQUARE_CAPITAL_CARD
  Card.Brand.OTHER_BRAND ->
    shadow.com.squareup.Card.Brand.UNKNOWN
  Card.Brand.EBT ->
    shadow.com.squareup.Card.Brand.EBT
  Card.Brand.SUICA ->
    shadow.com.squareup.Card.Brand.UNKNOWN
  Card.Brand.ID ->
    shadow.com.squareup.Card.Brand.UNKNOWN
  Card.Brand.QUICPAY ->
    shadow.com.squareup.Card.Brand.UNKNOWN
}

/**
 * Used for proto cards in toCardDescription. OTHER_BRAND becomes BRAND_UNKNOWN.
 */
internal fun com.squareup.protos.connect.v2.resources.Card.Brand.toCardBrand() = when (this) {
  com.squareup.protos.connect.v2.resources.Card.Brand.VISA ->
    CardBrand.VISA
  com.squareup.protos.connect.v2.resources.Card.Brand.MASTERCARD ->
    CardBrand.MASTER_CARD
  com.squareup.protos.connect.v2.resources.Card.Brand.AMERICAN_EXPRESS ->
    CardBrand.AMERICAN_EXPRESS
  com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER ->
    CardBrand.DISCOVER
  com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER_DINERS ->
    CardBrand.DISCOVER_DINERS
  com.squareup.protos.connect.v2.resources.Card.Brand.EBT ->
    CardBrand.EBT
  com.squareup.protos.connect.v2.resources.Card.Brand.EFTPOS ->
    CardBrand.EFTPOS
  com.squareup.protos.connect.v2.resources.Card.Brand.FELICA ->
    CardBrand.FELICA
  com.squareup.protos.connect.v2.resources.Card.Brand.INTERAC ->
    CardBrand.INTERAC
  com.squareup.protos.connect.v2.resources.Card.Brand.JCB ->
    CardBrand.JCB
  com.squareup.protos.connect.v2.resources.Card.Brand.CHINA_UNIONPAY ->
    CardBrand.UNION_PAY
  com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_GIFT_CARD ->
    CardBrand.SQUARE_GIFT_CARD_V2
  com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_CAPITAL_CARD ->
    CardBrand.SQUARE_CAPITAL_CARD
  com.squareup.protos.connect.v2.resources.Card.Brand.OTHER_BRAND ->
    CardBrand.BRAND_UNKNOWN
}

/**
 * Brands that the proto enum lacks (ALIPAY, CASH_APP, SUICA, ID and QUICPAY) share OTHER_BRAND
 * with OTHER_BRAND itself.
 */
internal fun Card.Brand.toConnectV2Brand() = when (this) {
  Card.Brand.VISA ->
    com.squareup.protos.connect.v2.resources.Card.Brand.VISA
  Card.Brand.MASTERCARD ->
    com.squareup.protos.connect.v2.resources.Card.Brand.MASTERCARD
  Card.Brand.AMERICAN_EXPRESS ->
    com.squareup.protos.connect.v2.resources.Card.Brand.AMERICAN_EXPRESS
  Card.Brand.DISCOVER ->
    com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER
  Card.Brand.DISCOVER_DINERS ->
    com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER_DINERS
  Card.Brand.JCB ->
    com.squareup.protos.connect.v2.resources.Card.Brand.JCB
  Card.Brand.CHINA_UNIONPAY ->
    com.squareup.protos.connect.v2.resources.Card.Brand.CHINA_UNIONPAY
  Card.Brand.SQUARE_GIFT_CARD ->
    com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_GIFT_CARD
  // These six cannot be told apart once converted.
  Card.Brand.ALIPAY,
  Card.Brand.CASH_APP,
  Card.Brand.OTHER_BRAND,
  Card.Brand.SUICA,
  Card.Brand.ID,
  Card.Brand.QUICPAY -> com.squareup.protos.connect.v2.resources.Card.Brand.OTHER_BRAND
  Card.Brand.EFTPOS ->
    com.squareup.protos.connect.v2.resources.Card.Brand.EFTPOS
  Card.Brand.FELICA ->
    com.squareup.protos.connect.v2.resources.Card.Brand.FELICA
  Card.Brand.INTERAC ->
    com.squareup.protos.connect.v2.resources.Card.Brand.INTERAC
  Card.Brand.SQUARE_CAPITAL_CARD ->
    com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_CAPITAL_CARD
  Card.Brand.EBT ->
    com.squareup.protos.connect.v2.resources.Card.Brand.EBT
}

/**
 * ALIPAY, CASH_APP and UNKNOWN all collapse to OTHER_BRAND. Every other V1 brand has a direct
 * proto counterpart.
 */
internal fun shadow.com.squareup.Card.Brand.toConnectBrand() = when (this) {
  shadow.com.squareup.Card.Brand.VISA ->
    com.squareup.protos.connect.v2.resources.Card.Brand.VISA
  shadow.com.squareup.Card.Brand.MASTER_CARD ->
    com.squareup.protos.connect.v2.resources.Card.Brand.MASTERCARD
  shadow.com.squareup.Card.Brand.AMERICAN_EXPRESS ->
    com.squareup.protos.connect.v2.resources.Card.Brand.AMERICAN_EXPRESS
  shadow.com.squareup.Card.Brand.DISCOVER ->
    com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER
  shadow.com.squareup.Card.Brand.DISCOVER_DINERS ->
    com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER_DINERS
  shadow.com.squareup.Card.Brand.JCB ->
    com.squareup.protos.connect.v2.resources.Card.Brand.JCB
  shadow.com.squareup.Card.Brand.UNION_PAY ->
    com.squareup.protos.connect.v2.resources.Card.Brand.CHINA_UNIONPAY
  shadow.com.squareup.Card.Brand.SQUARE_GIFT_CARD_V2 ->
    com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_GIFT_CARD
  shadow.com.squareup.Card.Brand.ALIPAY,
  shadow.com.squareup.Card.Brand.CASH_APP,
  shadow.com.squareup.Card.Brand.UNKNOWN -> com.squareup.protos.connect.v2.resources.Card.Brand.OTHER_BRAND
  shadow.com.squareup.Card.Brand.EBT -> com.squareup.protos.connect.v2.resources.Card.Brand.EBT
  shadow.com.squareup.Card.Brand.EFTPOS ->
    com.squareup.protos.connect.v2.resources.Card.Brand.EFTPOS
  shadow.com.squareup.Card.Brand.FELICA ->
    com.squareup.protos.connect.v2.resources.Card.Brand.FELICA
  shadow.com.squareup.Card.Brand.INTERAC ->
    com.squareup.protos.connect.v2.resources.Card.Brand.INTERAC
  shadow.com.squareup.Card.Brand.SQUARE_CAPITAL_CARD ->
    com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_CAPITAL_CARD
}
