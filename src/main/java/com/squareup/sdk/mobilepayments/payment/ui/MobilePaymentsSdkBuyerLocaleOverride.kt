package com.squareup.sdk.mobilepayments.payment.ui

import android.app.Application
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.money.MoneyFormatter
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.util.Res
import io.reactivex.Observable
import java.util.Locale

/**
 * The buyer's locale starts as the device's [locale], with the app's [res] and [moneyFormatter];
 * once the buyer picks another language, resources and formatters come from a context in that
 * locale. Picking the device's locale again goes back to the app's own.
 */
internal class MobilePaymentsSdkBuyerLocaleOverride(
  private val res: Res,
  private val application: Application,
  private val locale: Locale,
  private val moneyFormatter: MoneyFormatter,
) : BuyerLocaleOverride {

  private val factories = BehaviorRelay.createDefault(factoryFor(locale))

  override val buyerLocale: Locale
    get() = factories.value!!.locale

  override val buyerRes: Res
    get() = factories.value!!.res

  override fun localeOverrideFactory(): Observable<LocaleOverrideFactory> = factories

  override fun updateLocale(locale: Locale) {
    if (locale != buyerLocale) factories.accept(factoryFor(locale))
  }

  private fun factoryFor(buyerLocale: Locale): LocaleOverrideFactory =
    if (buyerLocale == locale) {
      object : LocaleOverrideFactory(application, buyerLocale) {
        override val res: Res get() = this@MobilePaymentsSdkBuyerLocaleOverride.res
        override val moneyFormatter: Formatter<Money>
          get() = this@MobilePaymentsSdkBuyerLocaleOverride.moneyFormatter
      }
    } else {
      LocaleOverrideFactory(application, buyerLocale)
    }
}
