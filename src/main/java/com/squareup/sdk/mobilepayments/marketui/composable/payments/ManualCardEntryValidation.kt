package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.card.entry.validators.CardNumberValidator
import com.squareup.card.entry.validators.CvvValidator
import com.squareup.card.entry.validators.ExpirationDateValidator
import com.squareup.card.entry.validators.PostalCodeValidator
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.FieldState
import com.squareup.ui.market.components.card.MarketPan

/**
 * Whether every field of the form holds a valid and complete value; the postal code counts only
 * when the form shows it.
 */
internal fun CardState.isValidAndComplete(
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator
): Boolean =
  pan.isValidAndComplete(cardNumberValidator) &&
    expiration.text.let { expirationDateValidator.isValid(it) && expirationDateValidator.isComplete(it) } &&
    cvv.text.let { cvvValidator.isValid(it) && cvvValidator.isComplete(it) } &&
    (!config.showZipCode || zipCode.text.let { postalCodeValidator.isValid(it) && postalCodeValidator.isComplete(it) })

/** Whether the card number is valid and has all its digits. */
internal fun MarketPan.isValidAndComplete(cardNumberValidator: CardNumberValidator): Boolean {
  val digits = toString()
  return cardNumberValidator.isValid(digits) && cardNumberValidator.isComplete(digits)
}

/** An expiration date is marked once its field lost focus holding text that is not a valid date. */
internal fun FieldState.shouldMarkForError(validator: ExpirationDateValidator): Boolean =
  shouldMarkForError { validator.isValid(it) && validator.isComplete(it) }

/** A CVV is marked once its field lost focus holding text that is not a valid CVV. */
internal fun FieldState.shouldMarkForError(validator: CvvValidator): Boolean =
  shouldMarkForError { validator.isValid(it) && validator.isComplete(it) }

/** A postal code is marked once its field lost focus holding text that is not a valid code. */
internal fun FieldState.shouldMarkForError(validator: PostalCodeValidator): Boolean =
  shouldMarkForError { validator.isValid(it) && validator.isComplete(it) }

private fun FieldState.shouldMarkForError(isValidAndComplete: (String) -> Boolean): Boolean =
  !isFocused && text.isNotBlank() && !isValidAndComplete(text)

private val FieldState.text: String
  get() = value.text
