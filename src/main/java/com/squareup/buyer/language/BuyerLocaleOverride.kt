package com.squareup.buyer.language

import com.squareup.locale.LocaleOverrideFactory
import com.squareup.util.Res
import io.reactivex.Observable
import java.util.Locale

/**
 * The locale that screens shown to the buyer use, which the buyer may change apart from the
 * device's locale, with the resources and formatters of that locale.
 */
interface BuyerLocaleOverride {
  /** The buyer's locale now. */
  val buyerLocale: Locale

  /** Resources in the buyer's locale. */
  val buyerRes: Res

  /** The formatters and resources of the buyer's locale: the current ones, then each change. */
  fun localeOverrideFactory(): Observable<LocaleOverrideFactory>

  /** Makes [locale] the buyer's locale. */
  fun updateLocale(locale: Locale)
}
