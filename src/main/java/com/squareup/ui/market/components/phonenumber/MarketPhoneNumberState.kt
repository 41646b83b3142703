package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.rememberFieldState
import java.util.Locale

/**
 * Remember a consistent [PhoneNumberState] across recompositions.
 *
 * @param initialTextFieldValue Optional seed at which to start the [PhoneNumberState]. Defaults to [TextFieldValue()]
 * at initial composition.
 * @param initialLocale Optional starting locale. Defaults to the default locale of the user's device at
 * initial composition.
 * @param isValidPhoneNumber Optional validation function that tests a valid phone number exists
 * for the user's currently selected country.
 */
@Composable public fun rememberPhoneNumberState(
  initialTextFieldValue: TextFieldValue = TextFieldValue(),
  initialLocale: Locale = Locale.getDefault(),
  isValidPhoneNumber: (Locale, String) -> Boolean = remember { ::marketIsValidPhoneNumber }
): PhoneNumberState {
  // Keyless remember: the input is cleaned once at first composition, so later changes to
  // initialTextFieldValue or initialLocale are ignored.
  val updatedInitialTextFieldValue = remember {
    cleanInput(initialTextFieldValue, Region(initialLocale))
  }
  val fieldState = rememberFieldState(
    initialValue = updatedInitialTextFieldValue,
    errorResource = R.string.market_phone_number_error_text
  )
  // Built once per composition slot, so a different isValidPhoneNumber passed on recomposition is
  // not picked up.
  return remember { PhoneNumberState(fieldState, initialLocale, isValidPhoneNumber) }
}

private fun marketIsValidPhoneNumber(locale: Locale, phoneNumber: String): Boolean {
  // Any non-digit such as "+", a space or a dash, or more digits than a Long holds, gives null and
  // the number is invalid.
  val phoneNumberLong = phoneNumber.toLongOrNull()
  return phoneNumber.isNotEmpty() && phoneNumberLong != null && PhoneNumberUtil.getInstance().isValidNumber(
    Phonenumber.PhoneNumber().apply {
      setCountryCode(locale.getCountryCallingPrefixNumber())
      setNationalNumber(phoneNumberLong)
    }
  )
}
