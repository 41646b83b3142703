package com.squareup.ui.market.components.phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

/**
 * This data class represents a region; its locale and an example phone number for it.
 */
public data class Region(
  public val locale: Locale,
  /** Sample phone number for this locale from the phone number library. */
  internal val phoneNumberExample: Phonenumber.PhoneNumber = PhoneNumberUtil.getInstance()
    .getExampleNumber(locale.country)
) {
  /**
   * The country name is shown in that locale's own language; Locale.GERMANY gives "Deutschland".
   */
  public val displayName: String get() = locale.getDisplayCountry(locale)
  public val code: String get() = locale.country
}
