package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.Pan
import com.squareup.ui.market.components.card.CardState
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

/**
 * Hands the card of a complete and valid form to [onResult]: its number, its brand as the number
 * shows it, its expiration month and year (the field's MMYY digits), its CVV and its postal code
 * (when the form asks for one).
 */
internal fun onDone(cardState: CardState, onResult: (Card) -> Unit) {
  val digits = cardState.pan.filter(Char::isDigit).toString()
  val expiration = cardState.expiration.value.text.filter(Char::isDigit)
  onResult(
    Card.Builder()
      .brand(CardBrandGuesser.guessBrand(digits))
      .pan(Pan.fromUnmaskedDigits(digits))
      .expirationMonth(expiration.take(2))
      .expirationYear(expiration.drop(2).take(2))
      .verificationCode(cardState.cvv.value.text)
      .postalCode(cardState.zipCode.value.text.takeIf { cardState.config.showZipCode })
      .build()
  )
}
