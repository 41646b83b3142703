/*
 * Turns payment data into localized text for the SDK's screens: totals with tip, card brand names,
 * "brand with last four" phrases, account-type labels and buyer-language names. Brand and account
 * enums map to string resource ids, which are wrapped in ResourceString and bound to a locale
 * through localized. descriptionBrandAndLast4 runs checkForGiftCardBrand, passes the result to
 * formattedBrandAndLast4, and that calls humanReadableName for the brand text. The language
 * helpers share capitalize to name each locale.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.brand
import com.squareup.giftcard.GiftCards
import com.squareup.money.MoneyFormatter
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.toPaymentsV2Brand
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Card.Brand
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * Only CreatePaymentProperties carries paymentParameters here, so every other subtype yields an
 * empty string. A missing tip counts as zero, so an amount of 1000 with no tip formats 1000.
 */
fun PaymentEngineProperties.toFormattedAmountWithTip(moneyFormatter: MoneyFormatter): String {
  return if (this is PaymentEngineProperties.CreatePaymentProperties) {
    moneyFormatter.getFormattedAmountWithTip(
      amount = paymentParameters.amountMoney,
      tipAmount = paymentParameters.tipMoney?.amount ?: 0
    )
  } else ""
}

/**
 * Only the tip's amount is passed in, so the sum is always formatted in the base amount's
 * currency. The !! throws if the base amount is null. For example, 1000 plus a tip of 150 formats
 * 1150 minor units.
 */
private fun MoneyFormatter.getFormattedAmountWithTip(amount: Money, tipAmount: Long) =
  format(Money(amount.amount!! + tipAmount, amount.currency).toCommonMoney())

/**
 * Each SDK brand picks a string resource, which is then bound to the locale. Because this when is
 * an expression with no else, adding a Brand constant fails to compile until a branch is added
 * here.
 */
fun Brand.humanReadableName(locale: Locale): TextData<CharSequence> = when (this) {
  Brand.MASTERCARD -> R.string.mpsdk_brand_mastercard
  Brand.AMERICAN_EXPRESS -> R.string.mpsdk_brand_americanexpress
  Brand.VISA -> R.string.mpsdk_brand_visa
  Brand.DISCOVER -> R.string.mpsdk_brand_discover
  Brand.DISCOVER_DINERS -> R.string.mpsdk_brand_discoverdiners
  Brand.INTERAC -> R.string.mpsdk_brand_interac
  Brand.EFTPOS -> R.string.mpsdk_brand_eftpos
  Brand.FELICA -> R.string.mpsdk_brand_felica
  Brand.JCB -> R.string.mpsdk_brand_jcb
  Brand.SQUARE_GIFT_CARD -> R.string.mpsdk_brand_sqgiftcard
  Brand.SQUARE_CAPITAL_CARD -> R.string.mpsdk_brand_sqcapital
  Brand.OTHER_BRAND -> R.string.mpsdk_brand_other
  Brand.EBT -> R.string.mpsdk_brand_ebt
  Brand.CASH_APP -> R.string.mpsdk_brand_cashapp
  Brand.ALIPAY -> R.string.mpsdk_brand_alipay
  Brand.CHINA_UNIONPAY -> R.string.mpsdk_unionpay_international
  Brand.SUICA -> R.string.mpsdk_emoney_brand_suica
  Brand.QUICPAY -> R.string.mpsdk_emoney_brand_quicpay
  Brand.ID -> R.string.mpsdk_emoney_brand_id
}.let { TextData.ResourceString(it).localized(locale) }

/**
 * Maps the proto brand enum the same way as the SDK overload above. As a when expression with no
 * else, it must list every constant of the proto enum, which has no Cash App, Alipay or e-money
 * entries.
 */
fun com.squareup.protos.connect.v2.resources.Card.Brand.humanReadableName(locale: Locale): TextData<CharSequence> =
  when (this) {
    com.squareup.protos.connect.v2.resources.Card.Brand.MASTERCARD -> R.string.mpsdk_brand_mastercard
    com.squareup.protos.connect.v2.resources.Card.Brand.AMERICAN_EXPRESS -> R.string.mpsdk_brand_americanexpress
    com.squareup.protos.connect.v2.resources.Card.Brand.VISA -> R.string.mpsdk_brand_visa
    com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER -> R.string.mpsdk_brand_discover
    com.squareup.protos.connect.v2.resources.Card.Brand.DISCOVER_DINERS -> R.string.mpsdk_brand_discoverdiners
    com.squareup.protos.connect.v2.resources.Card.Brand.INTERAC -> R.string.mpsdk_brand_interac
    com.squareup.protos.connect.v2.resources.Card.Brand.EFTPOS -> R.string.mpsdk_brand_eftpos
    com.squareup.protos.connect.v2.resources.Card.Brand.FELICA -> R.string.mpsdk_brand_felica
    com.squareup.protos.connect.v2.resources.Card.Brand.JCB -> R.string.mpsdk_brand_jcb
    com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_GIFT_CARD -> R.string.mpsdk_brand_sqgiftcard
    com.squareup.protos.connect.v2.resources.Card.Brand.SQUARE_CAPITAL_CARD -> R.string.mpsdk_brand_sqcapital
    com.squareup.protos.connect.v2.resources.Card.Brand.OTHER_BRAND -> R.string.mpsdk_brand_other
    com.squareup.protos.connect.v2.resources.Card.Brand.EBT -> R.string.mpsdk_brand_ebt
    com.squareup.protos.connect.v2.resources.Card.Brand.CHINA_UNIONPAY -> R.string.mpsdk_unionpay_international
  }.let { TextData.ResourceString(it).localized(locale) }

/**
 * A card that may be a gift card is first relabelled as a Square gift card, and the card's own
 * last4 then fills the phrase.
 */
fun CardDescription.descriptionBrandAndLast4(
  giftCards: GiftCards,
  couldBeEbt: Boolean,
  locale: Locale,
): TextData<CharSequence> {
  return formattedBrandAndLast4(
    checkForGiftCardBrand(giftCards, couldBeEbt),
    this.last4,
    locale,
  )
}

fun formattedBrandAndLast4(
  brand: Brand?,
  last4: String,
  locale: Locale,
): TextData<CharSequence> {
  // A null brand produces empty text rather than a phrase with an empty brand slot.
  if (brand == null) return TextData.empty
  val formattedBrand = brand.humanReadableName(locale)
  // An empty last4 is replaced by the localized generic card word, so the phrase never shows a
  // blank slot.
  val formattedLastFour =
    if (last4.isEmpty()) TextData.ResourceString(R.string.mpsdk_card).localized(locale)
    else TextData.FixedString(last4)

  // The keys "brand" and "last_four" must match the placeholder names in the
  // mpsdk_brand_with_last_four resource.
  return TextData
    .PhraseModel(R.string.mpsdk_brand_with_last_four)
    .with("brand", formattedBrand)
    .with("last_four", formattedLastFour)
}

/**
 * Follows the same rules for the proto brand, so any change to the phrasing must be made in both
 * overloads.
 */
fun formattedBrandAndLast4(
  brand: com.squareup.protos.connect.v2.resources.Card.Brand?,
  last4: String,
  locale: Locale,
): TextData<CharSequence> {
  if (brand == null) return TextData.empty
  val formattedBrand = brand.humanReadableName(locale)
  val formattedLastFour =
    if (last4.isEmpty()) TextData.ResourceString(R.string.mpsdk_card).localized(locale)
    else TextData.FixedString(last4)

  return TextData
    .PhraseModel(R.string.mpsdk_brand_with_last_four)
    .with("brand", formattedBrand)
    .with("last_four", formattedLastFour)
}

/**
 * When couldBeEbt is true, the && short-circuits and GiftCards is never consulted, so the brand is
 * converted as is. Otherwise isPossiblyGiftCard judges the card from its brand, last4 and name,
 * and a match always yields SQUARE_GIFT_CARD.
 */
fun CardDescription.checkForGiftCardBrand(
  giftCards: GiftCards,
  couldBeEbt: Boolean,
): Brand {
  return if (
    !couldBeEbt &&
    giftCards.isPossiblyGiftCard(
      this.brand,
      this.last4,
      this.name,
    )
  ) {
    Brand.SQUARE_GIFT_CARD
  } else {
    this.brand.toPaymentsV2Brand()
  }
}

/**
 * A helper to easily convert a [TextData] object into a [TextData.LocaleTextData] object.
 */
fun <T : CharSequence> TextData<out T>.localized(buyerLocale: Locale): TextData.LocaleTextData<T> =
  TextData.LocaleTextData(buyerLocale, this)

/**
 * Converts a list of account types into a list of their human readable names, localized to the
 * given locale.
 */
fun List<AccountType>.toLocalizedAccounts(locale: Locale): List<TextData.LocaleTextData<String>> = map { account ->
  when (account) {
    // The DEBIT account type is shown with the checking-account label.
    AccountType.DEFAULT -> R.string.mpsdk_account_type_default
    AccountType.SAVINGS -> R.string.mpsdk_account_type_savings
    AccountType.DEBIT -> R.string.mpsdk_account_type_checking
    AccountType.CREDIT -> R.string.mpsdk_account_type_credit
  }.let { TextData.ResourceString(it).localized(locale) }
}

/**
 * Converts a list of EBT account types into a list of their human readable names, localized to the
 * given locale.
 */
fun List<EbtAccountType>.toLocalizedEbtAccounts(locale: Locale): List<TextData.LocaleTextData<String>> = map { ebtAccount ->
  when (ebtAccount) {
    EbtAccountType.EBT_FOOD -> R.string.mpsdk_ebt_food
    EbtAccountType.EBT_CASH -> R.string.mpsdk_ebt_cash
    EbtAccountType.EBT_WIC -> R.string.mpsdk_ebt_wic
  }.let { TextData.ResourceString(it).localized(locale) }
}

/**
 * @see BuyerLanguageSelector
 */
fun Locale.toBuyerLanguageSelector(
  isClickable: Boolean = true,
  availableBuyerLocales: List<Locale> = emptyList(),
  onLanguageSelectorClick: () -> Unit = {},
): BuyerLanguageSelector = BuyerLanguageSelector(
  displaySelector = availableBuyerLocales.isNotEmpty(),
  isClickable = isClickable,
  currentLanguageSelected = getDisplayLanguage(this).capitalize(this),
  onLanguageSelectorClick = onLanguageSelectorClick
)

/**
 * Maps each locale to a buyer language named in that locale's own language.
 */
fun List<Locale>.toBuyerLanguages(): List<MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage> {
  // Each locale is named in its own language, so Locale.FRENCH gives "français", which capitalize
  // turns into "Français". Order and duplicates in the list are kept as given.
  return map { locale ->
    MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage(
      locale.getDisplayLanguage(locale).capitalize(locale),
      locale
    )
  }
}

/**
 * Only the first character changes, and only when it is lowercase. It is titlecased under the
 * given locale's rules, the rest of the string is left as is, and an empty string is returned
 * unchanged.
 */
fun String.capitalize(locale: Locale): String {
  return this.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}
