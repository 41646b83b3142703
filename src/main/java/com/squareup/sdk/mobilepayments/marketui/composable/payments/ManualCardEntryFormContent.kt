/*
 * Builds the manual card entry form by rendering MarketCardForm over a caller-owned CardState and
 * passing each field edit to the caller's callbacks. On every composition it also recomputes each
 * field's error from the current values. Only the four injected validators decide those errors,
 * because the built-in format errors are switched off first. The keyboard Done action goes through
 * submit, so Done and an outside call to submit reach onResult the same way. Focus is requested
 * once, through the supplied FocusRequester.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue

import com.squareup.card.entry.validators.CardNumberValidator
import com.squareup.card.entry.validators.CvvValidator
import com.squareup.card.entry.validators.ExpirationDateValidator
import com.squareup.card.entry.validators.PostalCodeValidator
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketCardForm
import com.squareup.ui.market.components.cardFormStyle
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet

import java.util.Locale
import shadow.com.squareup.Card

/**
 * Wraps MarketCardForm with validation and error display. invoke() runs in composition and reports
 * a finished card through onResult, on Done or when [submit] is called.
 */
internal class ManualCardEntryFormContent(
  private val cardState: CardState,
  private val focusRequester: FocusRequester,
  private val onPanChange: (MarketPan) -> Unit,
  private val onExpirationChange: (TextFieldValue) -> Unit,
  private val onCvvChange: (TextFieldValue) -> Unit,
  private val onZipCodeChange: (TextFieldValue) -> Unit,
  private val cardNumberValidator: CardNumberValidator,
  private val expirationDateValidator: ExpirationDateValidator,
  private val cvvValidator: CvvValidator,
  private val postalCodeValidator: PostalCodeValidator,
  private val zipCodePlaceholder: TextData<CharSequence>,
  private val locale: Locale,
  private val onResult: (Card) -> Unit
) {
  /**
   * Reports the card through onResult when all four validators accept it; an incomplete or invalid
   * form reports nothing. Returns whether the card was reported.
   */
  fun submit(): Boolean =
    cardState.isValidAndComplete(cardNumberValidator, expirationDateValidator, cvvValidator, postalCodeValidator)
      .also { valid -> if (valid) onDone(cardState, onResult) }

  /**
   * Runs again on every recomposition, so the error assignments below always reflect the field
   * values as they are at that moment.
   */
  @Composable operator fun invoke() {
    val modifier = Modifier.focusRequester(focusRequester)
    // The fields' errors are the validators' (below); no other format check marks them.
    cardState.fields.forEach { field -> field.setFormatErrorBlock { false } }

    // The modifier attaches focusRequester to this form, which gives the LaunchedEffect at the end
    // a target for its focus request.
    MarketCardForm(
      state = cardState,
      modifier = modifier,
      style = MarketContext.marketStylesheet().cardFormStyle(layout = CardForm.Layout.TwoLines),
      onPanChange = onPanChange,
      onExpirationChange = onExpirationChange,
      onCvvChange = onCvvChange,
      onZipCodeChange = onZipCodeChange,
      onDone = { submit() },
      zipCodePlaceholder = zipCodePlaceholder.evaluate(),
    )

    // A card-number error needs three things: the field has lost focus, the pan is not blank, and
    // the validator rejects it. For example, "4111" shows no error while the user is still typing,
    // but gets one after they leave the field. An empty field never shows an error.
    cardState.cardNumber.error =
      if (cardState.cardNumber.isFocused.not() &&
        cardState.pan.isNotBlank() &&
        !cardState.pan.isValidAndComplete(cardNumberValidator)
      ) {
        // The message is resolved with the locale passed in, not read directly from the device,
        // and is evaluated during composition.
        ErrorState.Error(TextData.ResourceString(R.string.market_card_number_error).localized(locale).evaluate())
      } else {
        ErrorState.None
      }

    // The expiration, CVV and zip fields leave the choice of when to show an error to
    // shouldMarkForError with their own validator, rather than spelling out the conditions here
    // the way the card number does.
    cardState.expiration.error =
      if (cardState.expiration.shouldMarkForError(expirationDateValidator)) {
        ErrorState.Error(TextData.ResourceString(R.string.market_card_expiration_error).localized(locale).evaluate())
      } else {
        ErrorState.None
      }
    cardState.cvv.error =
      if (cardState.cvv.shouldMarkForError(cvvValidator)) {
        ErrorState.Error(TextData.ResourceString(R.string.market_card_cvv_error).localized(locale).evaluate())
      } else {
        ErrorState.None
      }
    cardState.zipCode.error =
      if (cardState.zipCode.shouldMarkForError(postalCodeValidator)) {
        ErrorState.Error(TextData.ResourceString(R.string.market_card_zipcode_error).localized(locale).evaluate())
      } else {
        ErrorState.None
      }

    // Auto-focus card first input
    LaunchedEffect(Unit) {
      // Because the key is Unit, this runs only when the form first enters composition, not on
      // later recompositions.
      focusRequester.requestFocus()
    }
  }
}
