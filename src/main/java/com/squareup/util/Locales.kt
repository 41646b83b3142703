package com.squareup.util

import java.util.Locale

/** Helpers for [Locale]s. */
object Locales {
  /**
   * The value of an Accept-Language header for [locale]: its language tag, e.g. "en-US", or null
   * when the locale names no language.
   */
  @JvmStatic
  fun getAcceptLanguage(locale: Locale): String? =
    locale.toLanguageTag().takeUnless { locale.language.isEmpty() }
}
