/*
 * Formats the field's text as a phone number for the given region by feeding each character to the
 * phone library's as-you-type formatter. Cursor offsets are mapped between raw and formatted text
 * by counting digits.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

public class MarketPhoneNumberVisualTransformation(public val region: Region) : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    val plainTextOnlyDigits = text.text
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    var latestFormattedString = ""
    // A new formatter is made on every call, and the last inputDigit result holds the whole
    // formatted string.
    val formatter = phoneNumberUtil.getAsYouTypeFormatter(region.code)
    plainTextOnlyDigits.forEach { c ->
      latestFormattedString = formatter.inputDigit(c)
    }

    val marketPhoneNumberTranslator = object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int {
        // Advance through the formatted text until [offset] digits have been passed.
        var consumed = 0
        // For example, with "(555) 123", offset 1 returns index 2, just past the first digit.
        latestFormattedString.forEachIndexed { index, c ->
          if (consumed >= offset) return index
          if (c.isDigit()) consumed++
        }
        return latestFormattedString.length
      }

      override fun transformedToOriginal(offset: Int): Int {
        val transformedOffset = offset.coerceIn(0, latestFormattedString.length)
        // Counts digits before the formatted offset, so offset 2 in "(555) 123" maps back to 1.
        return latestFormattedString.take(transformedOffset).count { it.isDigit() }
          .coerceAtMost(plainTextOnlyDigits.length)
      }
    }
    return TransformedText(
      AnnotatedString(latestFormattedString),
      marketPhoneNumberTranslator
    )
  }
}
