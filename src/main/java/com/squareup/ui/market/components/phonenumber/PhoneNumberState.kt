package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.card.FieldState
import java.util.Locale

/**
 * Mediates phone number field-related edits as well as the final phone number formatting.
 *
 * @param fieldState The [FieldState] that represents the text of this field.
 * @param initialLocale An initial locale to start from.
 * @param isValidPhoneNumber A validation function that tests a valid phone number exists
 * for the user's currently selected country.
 */
@Stable
public class PhoneNumberState(

  public val fieldState: FieldState,
  public val initialLocale: Locale,

  public val isValidPhoneNumber: (Locale, String) -> Boolean,
) {

  /**
   * State containing the [Locale] matching this phone number.
   */
  public var selectedLocale: Locale by mutableStateOf(initialLocale)

  /**
   * Whether this phone number is valid according to [isValidPhoneNumber].
   * This value is updated whenever our [selectedLocale] or the text of our [fieldState] change.
   */
  public val isValidNumber: Boolean by derivedStateOf {
    isValidPhoneNumber(selectedLocale, fieldState.value.text)
  }

  init {
    fieldState.setFormatErrorBlock {
      // Empty text is never flagged as a format error, even though isValidNumber may be false for
      // it. selectedLocale is read at check time, so a locale change applies to the next check.
      fieldState.value.text.isNotEmpty() && !isValidPhoneNumber(selectedLocale, fieldState.value.text)
    }
  }
}
