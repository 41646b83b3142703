package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.card.entry.validators.CardNumberValidator
import com.squareup.card.entry.validators.CvvValidator
import com.squareup.card.entry.validators.ExpirationDateValidator
import com.squareup.card.entry.validators.PostalCodeValidator
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.FieldState
import com.squareup.ui.market.components.card.MarketPan

/**
 * Whether the whole card form can be used: a valid and complete number, expiration and CVV, and a
 * valid postal code when the form asks for one.
 */
internal fun CardState.isValidAndComplete(
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator
): Boolean =
  pan.isValidAndComplete(cardNumberValidator) &&
    expiration.value.text.let { expirationDateValidator.isValid(it) && expirationDateValidator.isComplete(it) } &&
    cvv.value.text.let { cvvValidator.isValid(it) && cvvValidator.isComplete(it) } &&
    (!config.showZipCode || zipCode.value.text.let { postalCodeValidator.isValid(it) && postalCodeValidator.isComplete(it) })

/** Whether the card number passes [cardNumberValidator] and is as long as its brand needs. */
internal fun MarketPan.isValidAndComplete(cardNumberValidator: CardNumberValidator): Boolean =
  toString().let { cardNumberValidator.isValid(it) && cardNumberValidator.isComplete(it) }

/** An expiration field shows its error once left with text that is not a complete, valid date. */
internal fun FieldState.shouldMarkForError(validator: ExpirationDateValidator): Boolean =
  shouldMarkForError { validator.isValid(it) && validator.isComplete(it) }

/** A CVV field shows its error once left with text that is not a complete, valid CVV. */
internal fun FieldState.shouldMarkForError(validator: CvvValidator): Boolean =
  shouldMarkForError { validator.isValid(it) && validator.isComplete(it) }

/** A postal code field shows its error once left with text that is not a valid postal code. */
internal fun FieldState.shouldMarkForError(validator: PostalCodeValidator): Boolean =
  shouldMarkForError { validator.isValid(it) && validator.isComplete(it) }

// Neither typing in progress (the field has focus) nor an empty field counts as an error.
private inline fun FieldState.shouldMarkForError(accepts: (String) -> Boolean): Boolean =
  !isFocused && value.text.isNotBlank() && !accepts(value.text)
