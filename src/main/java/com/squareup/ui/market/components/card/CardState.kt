/*
 * Builds the remembered Compose state for a card form. rememberSwipedCardState turns a swiped
 * card's last digits into a zero-padded pan and an all-zero CVV, then hands them to
 * rememberCardState with a lookup that ignores its input. rememberCardState makes one FieldState
 * per input (pan, expiration, CVV, zip code) through rememberFieldState, plus a focus request
 * queue, and wraps them in a CardState that is created once. rememberFieldState links one
 * interaction source to a live focus state and a has-been-focused state.
 */
package com.squareup.ui.market.components.card

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.collectHasBeenFocusedAsState
import com.squareup.ui.market.components.internal.rememberFocusRequestQueue

@Composable
public fun rememberSwipedCardState(
  config: MarketCardFormZipCodeConfig,
  lastDigits: String,
  brand: MarketBrand
): CardState {
  // Only the last digit group is known; the rest of the pan is filled with zeros.
  val pan = remember {
    // With a brand whose digitGroups are 4,4,4,4 and lastDigits "1234", this takes 4, other digits
    // are 16 - 4 = 12, and the pan text is twelve zeros followed by 1234.
    val panLastDigitsCount = brand.digitGroups.last()
    val actualPanLastDigits = lastDigits.fitInto(panLastDigitsCount)
    val otherDigitsCount = brand.digitGroups.sum() - panLastDigitsCount
    val panAfterCard = "0".repeat(otherDigitsCount)

    MarketPan(panAfterCard + actualPanLastDigits)
  }

  // This is rebuilt on every composition, but the remembered FieldState only reads it the first
  // time.
  val cvv = TextFieldValue("0".repeat(brand.cvvLength))

  return rememberCardState(
      config = config,
      pan = pan,
      initialPanManuallyEntered = false,
      initialCvv = cvv
  ) {
    // The brand is fixed, so whatever pan text is passed in, this lookup returns the swiped brand.
    brand
  }
}

@Composable
public fun rememberCardState(
  config: MarketCardFormZipCodeConfig,
  pan: MarketPan = MarketPan(),
  initialPanManuallyEntered: Boolean = true,
  initialExpiration: TextFieldValue = TextFieldValue(),
  initialCvv: TextFieldValue = TextFieldValue(),
  initialZipCode: TextFieldValue = TextFieldValue(),
  brandLookup: (CharSequence) -> MarketBrand
): CardState {
  val focusRequestQueue = rememberFocusRequestQueue()
  // The pan field starts from pan.substitutionString rather than from a raw digit string.
  val panState = rememberFieldState(
      initialValue = TextFieldValue(pan.substitutionString),
      errorResource = R.string.market_card_number_error
  )
  val expirationState = rememberFieldState(
      initialValue = initialExpiration,
      errorResource = R.string.market_card_expiration_error,
  )
  val cvvState = rememberFieldState(
      initialValue = initialCvv,
      errorResource = R.string.market_card_cvv_error,
  )
  val zipCodeState = rememberFieldState(
      initialValue = initialZipCode,
      errorResource = R.string.market_card_zipcode_error
  )
  // remember has no keys, so later changes to config, pan or brandLookup are ignored after the
  // first composition.
  val cardState = remember {
    CardState(
        config = config,
        panManuallyEntered = initialPanManuallyEntered,
        pan = pan,
        panState = panState,
        expirationState = expirationState,
        cvvState = cvvState,
        zipCodeState = zipCodeState,
        guessBrand = brandLookup,
        focusRequestQueue = focusRequestQueue
    )
  }
  // This runs on every composition, outside remember, so the single CardState is refreshed each
  // time.
  cardState.UpdateAnimationState()
  return cardState
}

@Composable
public fun rememberFieldState(
  initialValue: TextFieldValue,
  @StringRes errorResource: Int,
  initialHasBeenVisited: Boolean = initialValue.text.isNotEmpty()
): FieldState {
  // The text field must use this same source, or isFocused and hasBeenFocused never change.
  val interactionSource = remember { MutableInteractionSource() }
  val isFocusedState = interactionSource.collectIsFocusedAsState()
  val hasBeenFocusedState = interactionSource.collectHasBeenFocusedAsState(initialHasBeenVisited)
  // There are no keys, so a later initialValue or errorResource is ignored.
  return remember {
    FieldState(
        interactionSource = interactionSource,
        initialValue = initialValue,
        isFocusedState = isFocusedState,
        hasBeenFocusedState = hasBeenFocusedState,
        errorResource = errorResource
    )
  }
}

/**
 * Pads on the left or keeps the rightmost characters: with length 4, "12" becomes "0012" and
 * "123456" becomes "3456".
 */
private fun String.fitInto(requiredLength: Int): String {
  return when {
    length == requiredLength -> this
    length < requiredLength -> "0".repeat(requiredLength - length) + this
    else -> substring(length - requiredLength)
  }
}
