package com.squareup.ui.market.components.phonenumber

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** The calling code of this locale's country (1 for the US, 49 for Germany), 0 when unknown. */
internal fun Locale.getCountryCallingPrefixNumber(): Int =
  PhoneNumberUtil.getInstance().getCountryCodeForRegion(country)

/**
 * The digits of [value] alone, as the field keeps them (the visual transformation formats them):
 * a leading "+" and the calling code of [region] are dropped, and the cursor goes to the end.
 */
internal fun cleanInput(value: TextFieldValue, region: Region): TextFieldValue {
  val prefix = region.locale.getCountryCallingPrefixNumber().toString()
  var digits = value.text.filter { it.isDigit() }
  if (value.text.trimStart().startsWith("+") && digits.startsWith(prefix)) {
    digits = digits.removePrefix(prefix)
  }
  return TextFieldValue(digits, TextRange(digits.length))
}
